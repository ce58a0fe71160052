/*
 * Checks that ImagePickerUtils.startPickerForResult opens ImageGridActivity and passes its
 * callback either the picked items or null. The nested helper starts one pick, asserts which
 * component was launched, and feeds a result straight back through the Robolectric shadow, so each
 * call adds exactly one entry to results.
 */
package com.solneto.mapmark.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqimagepicker.ui.ImageGridActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImagePickerUtilsTest {

    @Test
    fun pickedItemsComeBackAndBackingOutGivesNull() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<List<ImageItem>?>()
        fun pickAndAnswer(code: Int, data: Intent?) {
            ImagePickerUtils.startPickerForResult(activity) { results += it }
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(ImageGridActivity::class.java.name, started.component?.className)
            shadowOf(activity).receiveResult(started, code, data)
        }

        val picked = arrayListOf(ImageItem("/pictures/shop.jpg", "shop.jpg", 3, 2_000_000L))
        pickAndAnswer(ImageGridActivity.RESULT_CODE_ITEMS, Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, picked))
        pickAndAnswer(Activity.RESULT_CANCELED, null)

        // The first answer carries the items under the result-items extra with the items result
        // code. A canceled result with no data must map to null, and the entries keep the order of
        // the calls.
        assertEquals(listOf(picked, null), results)
    }
}
