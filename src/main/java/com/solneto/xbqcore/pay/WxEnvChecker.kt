/*
 * Needs an Activity, so only activity- or fragment-level injectees such as DevInfoActivity and
 * ChoosePayTypeDialog can take one.
 */
package com.solneto.xbqcore.pay

import android.app.Activity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject

/**
 * Whether WeChat can pay on this device.
 */
class WxEnvChecker @Inject constructor(val activity: Activity) {

    /**
     * WeChat is installed and new enough to pay.
     */
    fun canWxPay(): Boolean {
        val api = WXAPIFactory.createWXAPI(activity, WxConfig.APP_ID)
        // The && skips the version query when WeChat is not installed.
        return api.isWXAppInstalled && api.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
    }
}
