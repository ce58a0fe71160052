/*
 * Drives ImageGridActivity under Robolectric through five paths: listing pictures from external
 * storage, returning the selected ones, backing out, taking a photo with the camera, and refusing
 * storage permission. Helpers write small picture files with set modification times, click a view
 * by its text, and read the ImageItem list from the result intent under extra_result_items. Each
 * test starts from freshApp and grants the permissions it needs on the application shadow before
 * building the activity.
 */
package com.solneto.xbqimagepicker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.waitFor
import com.solneto.xbqimagepicker.adapter.ImageGridAdapter
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqimagepicker.ui.ImageGridActivity
import com.solneto.xbqutil.PathUtils
import com.solneto.xbqutil.permissions.xxpermission.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageGridActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshApp()

    private fun picture(name: String, modified: Long) =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).apply {
            parentFile!!.mkdirs()
            writeBytes(byteArrayOf(1, 2, 3))
            // The modification time decides the grid order, newest first.
            setLastModified(modified)
        }

    private fun View.clickText(text: String) {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // single() fails if no view, or more than one view, carries the text.
        found.single().performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun resultItems(activity: Activity) =
        shadowOf(activity).resultIntent.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>

    @Test
    fun gridShowsThePicturesAndConfirmReturnsTheSelectedOnes() {
        shadowOf(app).grantPermissions(*Permission.Group.STORAGE)
        val older = picture("older.jpg", 1_000_000L)
        val newer = picture("newer.png", 2_000_000L)

        val activity = Robolectric.buildActivity(ImageGridActivity::class.java).setup().get()
        val grid = activity.binding.recyclerImages
        // The pictures arrive after setup, so the test waits until both cells are laid out.
        waitFor("the pictures") { grid.childCount == 2 }
        // newer, modified at 2,000,000 ms, is listed ahead of older at 1,000,000 ms.
        assertEquals(listOf(newer.path, older.path), (grid.adapter as ImageGridAdapter).data.map { it.path })

        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        activity.binding.titlebar.clickText("完成")

        assertTrue(activity.isFinishing)
        assertEquals(1004, shadowOf(activity).resultCode)
        // Compared as sets, so the order in which selections come back does not matter.
        assertEquals(setOf(newer.path, older.path), resultItems(activity).map { it.path }.toSet())
    }

    @Test
    fun backingOutGivesCanceledAndNoItems() {
        shadowOf(app).grantPermissions(*Permission.Group.STORAGE)

        // The title bar's back button and the system back must both finish with RESULT_CANCELED
        // and no result intent.
        val byTitleBar = Robolectric.buildActivity(ImageGridActivity::class.java).setup().get()
        byTitleBar.binding.titlebar.clickText("返回")
        assertTrue(byTitleBar.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(byTitleBar).resultCode)
        assertNull(shadowOf(byTitleBar).resultIntent)

        val bySystemBack = Robolectric.buildActivity(ImageGridActivity::class.java).setup().get()
        bySystemBack.onBackPressed()
        assertTrue(bySystemBack.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bySystemBack).resultCode)
        assertNull(shadowOf(bySystemBack).resultIntent)
    }

    @Test
    fun takeOpensTheCameraOnAProviderFileAndReturnsThePhoto() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The TAKE extra makes the screen go straight to the camera instead of showing the grid.
        val intent = Intent(app, ImageGridActivity::class.java).putExtra("TAKE", true)

        val activity = Robolectric.buildActivity(ImageGridActivity::class.java, intent).setup().get()
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output must be a content URI under the picker's provider authority, with write
        // permission granted so the camera app can write to it.
        assertEquals("content", output.scheme)
        assertEquals("com.lorvarix.dtbz.imagepicker.provider", output.authority)
        assertTrue(camera.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0)

        // The camera result carries no data, so the test writes the photo where the URI's last
        // path segment points inside the temp directory. The screen then returns that path.
        val photo = File(PathUtils.getTempDir(app), output.lastPathSegment!!)
        photo.writeBytes(byteArrayOf(1, 2, 3, 4))
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())

        assertEquals(1004, shadowOf(activity).resultCode)
        assertEquals(listOf(photo.path), resultItems(activity).map { it.path })
    }

    @Test
    fun refusedStoragePermissionBacksOut() {
        val activity = Robolectric.buildActivity(ImageGridActivity::class.java).setup().get()
        // Nothing was granted, so the activity asked for permissions. Answering every requested
        // permission as denied makes it back out.
        val request = shadowOf(activity).lastRequestedPermission
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent)
        // Besides canceling, the screen shows its permission toast.
        assertEquals("没有读取图片的权限", ShadowToast.getTextOfLatestToast())
    }
}
