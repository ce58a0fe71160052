package com.solneto.xbqcore.pay

import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.CompletableDeferred

/**
 * Hands WeChat's answer to a pay request, which arrives at <application id>.wxapi.WXPayEntryActivity,
 * to the WxPayUtils waiting for it. Used on the main thread only.
 */
object WxPayAnswer {

    private var waiting: CompletableDeferred<BaseResp>? = null

    /**
     * Called by WXPayEntryActivity with WeChat's answer; dropped when no payment waits for one.
     */
    fun deliver(resp: BaseResp) {
        waiting?.complete(resp)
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
            if (waiting === answer) waiting = null
        }
    }
}
