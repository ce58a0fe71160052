/*
 * A FrameLayout that requests its banner each time it is attached and destroys the ad it holds
 * when detached.
 */
package com.solneto.xbqad.csj

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solneto.xbqad.utils.XbqAdConfig

/**
 * A banner ad, loaded when the view is attached. Stays empty unless CSJ is set up with a banner
 * placement.
 */
class TTExpressBannerView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The last ad handed back by loadExpressAd, kept so that detaching can destroy it.
     */
    private var ad: TTNativeExpressAd? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val metrics = resources.displayMetrics
        // Screen width in dp. For example, 1080 px at density 3 is 360 dp, which gives a banner
        // height of 360 x 100 / 640 = 56.25 dp.
        val widthDp = metrics.widthPixels / metrics.density
        // Banners come in the 640 x 100 shape.
        loadExpressAd(this, XbqAdConfig.bannerCodeId, widthDp, widthDp * 100 / 640, true) {
            ad = it
        }
    }

    override fun onDetachedFromWindow() {
        ad?.destroy()
        ad = null
        removeAllViews()
        super.onDetachedFromWindow()
    }
}
