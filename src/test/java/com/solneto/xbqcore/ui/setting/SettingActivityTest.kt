/*
 * Opens SettingActivity from the Mine tab and checks that both logging out and deleting the
 * account leave the cache logged out. In both cases Mine must show its login button instead of a
 * user id. assertLoggedOut checks the cache and Mine together, so Mine has to react while the
 * settings screen is finishing.
 */
package com.solneto.xbqcore.ui.setting

import androidx.core.view.isVisible
import com.solneto.AppTestSupport.appUserCache
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.loginNewUser
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.openMine
import com.solneto.AppTestSupport.waitFor
import com.solneto.TestBackend
import com.solneto.mapmark.ui.MineFragment
import com.solneto.xbqcore.ui.account.DeleteAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private lateinit var mine: MineFragment

    @Before
    fun setUp() = freshApp()

    private fun openSettingsFromMine(): SettingActivity {
        mine = openMine()
        mine.binding.btnSetting.performClick()
        return nextActivity(SettingActivity::class.java)
    }

    private fun assertLoggedOut() {
        assertTrue(!appUserCache().isLogin && mine.binding.btnLogin.isVisible && !mine.binding.tvUserId.isVisible)
    }

    @Test
    fun loggingOutTurnsMineBackToLoggedOut() {
        loginNewUser()
        val settings = openSettingsFromMine()
        settings.binding.btnLogout.performClick()
        // The screen is already finishing right after the click, with no idling or waiting.
        assertTrue(settings.isFinishing)
        assertLoggedOut()
    }

    @Test
    fun deletingTheAccountRemovesTheUserAndLogsOut() {
        val name = loginNewUser()
        val settings = openSettingsFromMine()
        settings.binding.btnDeleteAccount.performClick()
        idle()
        // The confirmation is a fragment, found by its tag once idling has let it attach.
        val confirm = settings.supportFragmentManager.findFragmentByTag("DeleteAccountFragment") as DeleteAccountFragment
        confirm.binding.btnConfirm.performClick()

        // Deletion goes through the server, so the test waits until the screen finishes.
        waitFor("the deletion") { settings.isFinishing }
        assertEquals("账号已注销", latestToast())
        assertTrue(TestBackend.server.users.none { it.userName == name })
        assertLoggedOut()
    }
}
