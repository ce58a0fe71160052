/*
 * Receives WeChat Pay results. Both the intent that starts the screen and any later intent
 * delivered to a running instance go to WxPayAnswer.handle, so a result that arrives while the
 * screen is still open is not lost.
 */
package com.lorvarix.dtbz.wxapi

import android.content.Intent
import android.os.Bundle
import com.solneto.xbqcore.pay.WxPayAnswer
import com.solneto.xbqnet.UserCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Where WeChat answers a payment (<application id>.wxapi.WXPayEntryActivity): the answer goes on
 * to the payment waiting for it, and the screen closes at once.
 */
@AndroidEntryPoint
class WXPayEntryActivity : Hilt_WXPayEntryActivity() {

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxPayAnswer.handle(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WxPayAnswer.handle(this, intent)
    }
}
