/*
 * Loads a full-screen splash ad into this view and reports its end through the callback given to
 * show. Every ending the SDK reports goes through one guarded finish lambda, so the caller can
 * move on without knowing which path fired. When no ad can be loaded at all, the callback runs
 * straight away.
 */
package com.solneto.xbqad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.solneto.xbqad.utils.XbqAdConfig

/**
 * The welcome screen's splash ad. Empty unless CSJ is set up with a splash placement.
 */
class TTSplashView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Shows a splash ad and calls [onFinish] once, when it is skipped, runs out, fails or times
     * out; at once when there is no ad to load.
     */
    fun show(activity: Activity, onFinish: () -> Unit) {
        val adNative = CsjAd.globalTTAdNative
        if (adNative == null || XbqAdConfig.splashCodeId.isEmpty()) {
            onFinish()
            return
        }
        // Guards against the SDK reporting more than one ending, for example a skip followed by a
        // time-over, which would otherwise call onFinish twice.
        var finished = false
        val finish = {
            if (!finished) {
                finished = true
                onFinish()
            }
        }
        val metrics = activity.resources.displayMetrics
        val slot = AdSlot.Builder()
            .setCodeId(XbqAdConfig.splashCodeId)
            .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels)
            .build()
        adNative.loadSplashAd(slot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) = finish()

            override fun onTimeout() = finish()

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                // An activity that is already closing gets no splash view; the caller is told to
                // move on instead.
                if (ad == null || activity.isFinishing) {
                    finish()
                    return
                }
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {}

                    override fun onAdShow(view: View?, type: Int) {}

                    override fun onAdSkip() = finish()

                    override fun onAdTimeOver() = finish()
                })
                // Replaces any earlier splash view before adding the new one.
                removeAllViews()
                addView(ad.splashView)
            }
        }, SPLASH_TIMEOUT_MS)
    }

    companion object {
        /**
         * Passed to loadSplashAd as its time limit. When the limit passes, onTimeout ends the
         * splash through finish.
         */
        const val SPLASH_TIMEOUT_MS = 3500
    }
}
