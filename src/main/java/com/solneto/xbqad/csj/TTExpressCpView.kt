/*
 * A FrameLayout that holds the exit-dialog ad. Unlike the banner, it loads nothing when attached,
 * so its owner must call init. It destroys the ad when detached.
 */
package com.solneto.xbqad.csj

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solneto.xbqad.utils.XbqAdConfig

/**
 * The ad inside the exit dialog (TpDialog). Stays empty unless CSJ is set up with its placement.
 */
class TTExpressCpView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var ad: TTNativeExpressAd? = null

    /** Loads the ad, sized to fit a dialog on [activity]'s screen. */
    fun init(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        // Four fifths of the screen width, for example 360 dp x 0.8 = 288 dp. The height of 0 lets
        // the ad take its own height.
        val widthDp = metrics.widthPixels / metrics.density * 0.8f
        loadExpressAd(this, XbqAdConfig.cpCodeId, widthDp, 0f, false) { ad = it }
    }

    override fun onDetachedFromWindow() {
        ad?.destroy()
        ad = null
        super.onDetachedFromWindow()
    }
}
