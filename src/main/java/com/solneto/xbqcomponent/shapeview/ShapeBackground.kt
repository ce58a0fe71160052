/*
 * Reads the ShapeView attributes once when a shape view is built. If a fill colour is given, it
 * replaces the view's background with a rounded GradientDrawable.
 */
package com.solneto.xbqcomponent.shapeview

import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.solneto.xbqcomponent.R

/**
 * Gives a shape view its rounded background from the ShapeView attributes. shape_solidColor may be
 * a colour state list, so pressed or disabled states can differ. Without shape_solidColor the
 * view keeps the background it already has.
 */
internal object ShapeBackground {

    fun apply(view: View, attrs: AttributeSet?) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        if (a.hasValue(R.styleable.ShapeView_shape_solidColor)) {
            val drawable = GradientDrawable()
            drawable.color = a.getColorStateList(R.styleable.ShapeView_shape_solidColor)
            // The corners stay square when shape_radius is not set.
            drawable.cornerRadius = a.getDimension(R.styleable.ShapeView_shape_radius, 0f)
            view.background = drawable
        }
        // The TypedArray is recycled on both paths.
        a.recycle()
    }
}
