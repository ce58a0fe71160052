/*
 * A LinearLayout that hands its inflation attributes to ShapeBackground from each constructor that
 * receives them, so the shape attributes take effect in XML layouts.
 */
package com.solneto.xbqcomponent.shapeview.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.solneto.xbqcomponent.shapeview.ShapeBackground

/**
 * A LinearLayout whose background is a rounded shape when shape_solidColor is set (see
 * ShapeBackground).
 */
class ShapeLinearLayout : LinearLayout {

    /**
     * A layout built in code with only a Context has no attributes to read and keeps its default
     * background.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ShapeBackground.apply(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        ShapeBackground.apply(this, attrs)
    }
}
