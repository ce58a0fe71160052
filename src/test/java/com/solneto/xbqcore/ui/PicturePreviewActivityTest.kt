/*
 * Starts PicturePreviewActivity through startPreview with three asset URIs and index 1. It then
 * checks that the launched screen's pager holds all three URIs in its adapter and opens on the
 * second one.
 */
package com.solneto.xbqcore.ui

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.nextActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PicturePreviewActivityTest {

    @Test
    fun showsTheTappedPictureAmongAll() {
        freshApp()
        val uris = listOf("a", "b", "c").map { Uri.parse("file:///android_asset/$it.png") }
        PicturePreviewActivity.startPreview(uris, 1)

        val pager = nextActivity(PicturePreviewActivity::class.java).binding.viewPager
        assertEquals(1, pager.currentItem)
        assertEquals(uris, (pager.adapter as BaseQuickAdapter<*, *>).data)
    }
}
