/*
 * Checks the "mine" tab. Logged out, it shows only the login button. Logged in, it shows the user
 * name and that user's backend id, and each row starts its own screen: orders, feedback, settings,
 * about, and two bundled web pages. The second test fills three cache folders with one 1 KB file
 * each. It then checks that the clear-cache dialog reports their total size and that confirming it
 * deletes every file.
 */
package com.solneto.mapmark.ui

import android.content.DialogInterface
import androidx.core.view.isVisible
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.loginNewUser
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.openMine
import com.solneto.AppTestSupport.texts
import com.solneto.TestBackend
import com.solneto.mapmark.R
import com.solneto.xbqcore.ui.WebviewActivity
import com.solneto.xbqcore.ui.setting.AboutActivity
import com.solneto.xbqcore.ui.setting.SettingActivity
import com.solneto.xbqutil.PathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun showsTheUserAndOpensEachOfItsPages() {
        // Before login, only the login button shows; the user id and feature lines stay hidden.
        with(openMine().binding) { assertTrue(btnLogin.isVisible && !tvUserId.isVisible && !tvUserFeature.isVisible) }

        val name = loginNewUser()
        // The tab is opened again after login so that it binds the new user.
        val b = openMine().binding
        // The second line must show the backend's id for the user name that was just registered.
        val id = TestBackend.server.users.single { it.userName == name }.id
        assertEquals(listOf(name, "$id"), listOf(b.tvUserId.text.toString(), b.tvUserFeature.text.toString()))
        assertTrue(!b.btnLogin.isVisible)

        // Each row is clicked and then checked by the activity it starts, one at a time in order.
        b.btnMyOrders.performClick()
        nextActivity(MyMarkOrdersActivity::class.java)
        b.btnFeedback.performClick()
        nextActivity(Feedback2Activity::class.java)
        b.btnSetting.performClick()
        nextActivity(SettingActivity::class.java)
        b.btnAboutUs.performClick()
        val about = nextActivity(AboutActivity::class.java).binding
        assertEquals(R.drawable.ic_app, shadowOf(about.iconApp.drawable).createdFromResId)
        // Expects the app name, the version and the build time string from the core module's
        // resources.
        assertEquals(listOf("地图标注", "1.0", about.root.context.getString(com.solneto.xbqcore.R.string.app_build_time)),
            listOf(about.tvAppName, about.tvAppVersion, about.tvUpdateTime).map { it.text.toString() })

        // Both legal rows open the same web screen; only the title and the asset page name differ
        // between them.
        listOf(Triple(b.btnUserAgreement, "用户协议", "user_agreement"), Triple(b.btnPrivacy, "隐私政策", "privacy"))
            .forEach { (button, title, page) ->
                button.performClick()
                val web = nextActivity(WebviewActivity::class.java).binding
                assertEquals(listOf("‹ 返回", title), texts(web.titlebar))
                assertEquals("file:///android_asset/xbq/$page.html", shadowOf(web.webView).lastLoadedUrl)
            }
    }

    @Test
    fun clearingTheCacheAsksWithItsSizeAndEmptiesTheCacheFolders() {
        val mine = openMine()
        val context = mine.requireContext()
        // These are the three folders that clearing covers. Each is emptied first so that the
        // total size is known exactly.
        val dirs = listOf(context.cacheDir, context.externalCacheDir!!, PathUtils.getTempDir(context))
        dirs.forEach { FileUtils.deleteAllInDir(it); File(it, "a").writeBytes(ByteArray(1024)) }

        mine.binding.btnClearCache.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Three files of 1024 bytes each make 3072 bytes, which the dialog shows as 3.0KB.
        assertEquals("确认清除3.0KB缓存吗？", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("缓存已清除", latestToast())
        // Only files have to go; the folders may remain, so the walk lists files alone.
        assertEquals(emptyList<File>(), dirs.flatMap { it.walk().filter(File::isFile).toList() })
    }
}
