/*
 * Follows storefront photos on the request form. The pick button opens the photo screen, which
 * opens the image grid. Choosing both pictures and finishing passes them back through the photo
 * screen to the form's grid. The footer menu's take-photo option starts the image grid with the
 * take flag, and its result adds a third photo and closes the menu. Deleting the first cell three
 * times empties the grid, which brings back the pick button.
 */
package com.solneto.mapmark.ui

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.view.isVisible
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.returnResult
import com.solneto.AppTestSupport.tap
import com.solneto.AppTestSupport.waitFor
import com.solneto.mapmark.R
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqimagepicker.ui.ImageGridActivity
import com.solneto.xbqutil.PathUtils
import com.solneto.xbqutil.permissions.xxpermission.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TakeMmzActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshApp()

    @Test
    fun pickedAndTakenPhotosFillTheGridAndDeletingThemAllBringsBackThePickImage() {
        // Storage permission lets the image grid read the public Pictures folder.
        shadowOf(app).grantPermissions(*Permission.Group.STORAGE)
        // Two pictures in the public Pictures folder, given distinct modified times of 1,000,000
        // ms and 2,000,000 ms.
        val pictures = listOf("older.jpg", "newer.jpg").mapIndexed { i, name ->
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).apply {
                parentFile!!.mkdirs()
                writeBytes(byteArrayOf(1, 2, 3))
                setLastModified(1_000_000L * (i + 1))
            }
        }
        val form = Robolectric.buildActivity(RequestMarkActivity::class.java, RequestMarkActivity.createIntent(app, null)).setup().get()
        val b = form.binding

        tap(b.imagePickMmz)
        val take = nextActivity(TakeMmzActivity::class.java)
        tap(take.binding.btnPickPhoto)
        val picker = nextActivity(ImageGridActivity::class.java)
        val grid = picker.binding.recyclerImages
        // The grid loads the pictures asynchronously.
        waitFor("pictures") { grid.childCount == 2 }
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        picker.binding.titlebar.getChildAt(2).performClick() // 完成
        returnResult(picker, take)
        // The result travels back twice: from the image grid to the photo screen, then from the
        // photo screen to the form.
        returnResult(take, form)
        // The paths are compared as sets, so the order of the photos is not checked.
        assertEquals(pictures.map { it.path }.toSet(), form.mmzAdapter.data.map { it.path }.toSet())
        // Once photos exist, the grid replaces the pick button.
        assertTrue(b.recycleMmz.isVisible && !b.imagePickMmz.isVisible)

        // The footer's first child opens the photo menu.
        tap(form.mmzAdapter.footerLayout!!.getChildAt(0))
        val menu = form.supportFragmentManager.findFragmentByTag("mmz") as UploadMmzMenuDialog
        tap(menu.binding.btnTakePhoto)
        val camera = shadowOf(app).nextStartedActivity
        assertTrue(camera.getBooleanExtra(ImageGridActivity.EXTRA_TAKE, false))
        val photo = File(PathUtils.getTempDir(app), "IMG_1.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val taken = arrayListOf(ImageItem(photo.path, photo.name, photo.length(), photo.lastModified()))
        // The camera's result is delivered with the image grid's result code and items extra.
        shadowOf(form).receiveResult(camera, ImageGridActivity.RESULT_CODE_ITEMS, Intent().putExtra(ImageGridActivity.EXTRA_RESULT_ITEMS, taken))
        idle()
        assertEquals(photo.path, form.mmzAdapter.data.last().path)
        assertEquals(3, form.mmzAdapter.data.size)
        // Taking a photo dismisses the menu.
        assertFalse(menu.isAdded)

        repeat(3) {
            // Idling before each delete lets the list lay out again, so child 0 is always a
            // remaining photo.
            idle()
            b.recycleMmz.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
        }
        assertEquals(0, form.mmzAdapter.data.size)
        assertTrue(b.imagePickMmz.isVisible && !b.recycleMmz.isVisible)
    }
}
