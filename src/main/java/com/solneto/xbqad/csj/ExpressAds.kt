/*
 * Requests a CSJ express ad and shows it once it renders, for both the banner view and the
 * exit-dialog ad view. One listener serves both request kinds. Loading and rendering finish later
 * through its callbacks, so the call returns before anything is shown.
 */
package com.solneto.xbqad.csj

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Loads one express ad of placement [codeId] (a banner, or else a feed ad) sized [widthDp] by
 * [heightDp] (0: the ad's own height), and puts its view into [container] once rendered. [onAd]
 * receives the ad so the caller can destroy it. Does nothing when CSJ holds no ad loader or
 * [codeId] is empty.
 */
internal fun loadExpressAd(
    container: FrameLayout,
    codeId: String,
    widthDp: Float,
    heightDp: Float,
    banner: Boolean,
    onAd: (TTNativeExpressAd) -> Unit
) {
    val adNative = CsjAd.globalTTAdNative ?: return
    if (codeId.isEmpty()) return
    val slot = AdSlot.Builder()
        .setCodeId(codeId)
        .setExpressViewAcceptedSize(widthDp, heightDp)
        .build()
    val listener = object : TTAdNative.NativeExpressAdListener {
        // Load errors are dropped, so the container keeps whatever it showed before.
        override fun onError(code: Int, message: String?) {}

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            val ad = ads?.firstOrNull() ?: return
            // The caller gets the ad before rendering, so it can destroy the ad even if rendering
            // fails.
            onAd(ad)
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {}

                override fun onAdShow(view: View?, type: Int) {}

                override fun onRenderFail(view: View?, msg: String?, code: Int) {}

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    // Clears any earlier ad view, so a repeated load leaves only the newest one.
                    container.removeAllViews()
                    container.addView(ad.expressAdView)
                }
            })
            ad.render()
        }
    }
    if (banner) {
        adNative.loadBannerExpressAd(slot, listener)
    } else {
        adNative.loadNativeExpressAd(slot, listener)
    }
}
