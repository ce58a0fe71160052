/*
 * An AppCompatButton that passes its XML attributes to ShapeBackground after the superclass has
 * set up its default look, so a solid colour replaces that look.
 */
package com.solneto.xbqcomponent.shapeview.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.solneto.xbqcomponent.shapeview.ShapeBackground

/**
 * An AppCompatButton whose background is a rounded shape when shape_solidColor is set (see
 * ShapeBackground).
 */
class ShapeButton : AppCompatButton {

    /**
     * A button made in code from only a Context skips ShapeBackground and keeps the AppCompat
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
