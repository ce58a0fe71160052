/*
 * Gives callers one object through which they get a Glide RequestManager.
 */
package com.solneto.xbqcore.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide, with Glide's default setup.
 */
object GlideApp {

    /**
     * JvmStatic lets Java code call GlideApp.with(context) without INSTANCE.
     */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
