/*
 * Registers the app id with WeChat again each time the receiver fires, after the base has injected
 * userCache.
 */
package com.solneto.xbqcore.pay

import android.content.Context
import android.content.Intent
import com.solneto.xbqnet.UserCache
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registers the app with WeChat again when WeChat asks its apps to (its refresh broadcast).
 */
@AndroidEntryPoint
class WxAppRegister : Hilt_WxAppRegister() {

    @Inject
    lateinit var userCache: UserCache

    override fun onReceive(context: Context, intent: Intent) {
        // This call must stay first, because the base injects here; without it userCache stays
        // uninitialized and reading it throws.
        super.onReceive(context, intent)
        WXAPIFactory.createWXAPI(context, null).registerApp(WxConfig.APP_ID)
    }
}
