package com.lorvarix.dtbz.wxapi

import android.content.Intent
import android.os.Bundle
import com.solneto.xbqcore.pay.WxConfig
import com.solneto.xbqcore.pay.WxPayAnswer
import com.solneto.xbqnet.UserCache
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Where WeChat answers a payment (<application id>.wxapi.WXPayEntryActivity): the answer goes on
 * to the payment waiting for it, and the screen closes at once.
 */
@AndroidEntryPoint
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleWxIntent(intent)
    }

    private fun handleWxIntent(intent: Intent) {
        WXAPIFactory.createWXAPI(this, WxConfig.APP_ID).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayAnswer.deliver(resp)
        }
    }
}
