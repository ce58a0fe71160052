/*
 * One pending CompletableDeferred links a suspended WxPayUtils.pay to the later activity callback.
 * request installs the deferred and awaits it, handle parses the intent, and deliver completes the
 * deferred.
 */
package com.solneto.xbqcore.pay

import android.app.Activity
import android.content.Intent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CompletableDeferred

/**
 * Hands WeChat's answer to a pay request, which arrives at <application id>.wxapi.WXPayEntryActivity,
 * to the WxPayUtils waiting for it. Used on the main thread only.
 */
object WxPayAnswer {

    /**
     * At most one payment waits at a time; a newer request replaces this value and leaves the
     * older deferred uncompleted.
     */
    private var waiting: CompletableDeferred<BaseResp>? = null

    /**
     * WeChat's answer, dropped when no payment waits for one.
     */
    private fun deliver(resp: BaseResp) {
        // complete is ignored once the deferred is done, so a second answer for the same request
        // changes nothing.
        waiting?.complete(resp)
    }

    /**
     * What a WXPayEntryActivity does with the intent WeChat opens it with: the pay answer in it is
     * delivered, and the activity closes at once.
     */
    fun handle(activity: Activity, intent: Intent) {
        WXAPIFactory.createWXAPI(activity, WxConfig.APP_ID).handleIntent(intent, object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq) {
            }

            override fun onResp(resp: BaseResp) {
                if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    deliver(resp)
                }
            }
        })
        // Finishes even when the intent held no pay answer.
        activity.finish()
    }

    /**
     * Sends the request through [send] and waits for WeChat's answer; null when it couldn't be
     * sent.
     */
    internal suspend fun request(send: () -> Boolean): BaseResp? {
        val answer = CompletableDeferred<BaseResp>()
        waiting = answer
        try {
            return if (send()) answer.await() else null
        } finally {
            // Cleared only if it is still ours, so an older request that ends never drops a newer
            // one; this also runs on cancellation.
            if (waiting === answer) waiting = null
        }
    }
}
