/*
 * Starts the ad SDK and keeps the ad loader it creates. init checks the configuration, then
 * suspends until the SDK's init callback fires. On success the shared globalTTAdNative is set, so
 * it stays null until an init has succeeded.
 */
package com.solneto.xbqad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.solneto.xbqad.utils.XbqAdConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object CsjAd {
    var globalTTAdNative: TTAdNative? = null

    fun get(): TTAdManager? {
        // Returns null while the SDK has not reported a successful init.
        return if (TTAdSdk.isInitSuccess()) {
            TTAdSdk.getAdManager()
        } else null
    }

    suspend fun init(context: Context) {
        // Nothing happens unless the configuration selects this provider and supplies a non-empty
        // app ID. The application context is passed so the SDK gets a context that outlives any
        // single activity.
        if (XbqAdConfig.isCsj() && XbqAdConfig.getAppId().isNotEmpty()){
            val application = context.applicationContext
            doInit(application, XbqAdConfig.getAppId())
        }
    }

    private suspend fun doInit(context: Context, appId: String): Boolean {
        return suspendCoroutine { cont ->
            TTAdSdk.init(context, buildConfig(context, appId), object : TTAdSdk.InitCallback {
                override fun success() {
                    globalTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
                    cont.resume(true)
                }

                override fun fail(code: Int, msg: String?) {
                    cont.resume(false)
                }
            })
        }
    }

    private fun buildConfig(context: Context, appId: String): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(appId)
            .titleBarTheme(-1)
            .allowShowNotify(true)
            .debug(false)
            .directDownloadNetworkType()
            .supportMultiProcess(true)
            .build()
    }

    private const val TAG = "TTAdManagerHolder"
}
