package com.solneto.mapmark

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.texts
import com.solneto.AppTestSupport.waitFor
import com.solneto.mapmark.ui.HomeFragment
import com.solneto.mapmark.ui.MineFragment
import com.solneto.mapmark.ui.NearbyFragment
import com.solneto.xbqcore.ui.WebviewActivity
import com.solneto.xbqcore.ui.setting.PrivacyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = freshApp()

    @Test
    fun agreeingLeadsToHomeWithItsTabsAndTheNextLaunchSkipsTheDialog() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val privacy = welcome.supportFragmentManager.findFragmentByTag("privacy") as PrivacyDialogFragment
        privacy.binding.btnAgree.performClick()

        val main = nextActivity(MainActivity::class.java)
        assertTrue(welcome.isFinishing)
        val home = main.lastFragment as HomeFragment
        waitFor("home data") { home.saleMethodAdapter.data.size == 5 }
        listOf(home.binding.exampleImage1, home.binding.exampleImage2, home.binding.exampleImage3)
            .forEach { assertNotNull((it as ImageView).drawable) }
        assertEquals(5, (home.binding.recycleSaleMethod as RecyclerView).adapter!!.itemCount)

        main.binding.bottombar.selectedItemId = R.id.tab_nearby
        assertTrue(main.lastFragment is NearbyFragment)
        main.binding.bottombar.selectedItemId = R.id.tab_mine
        assertTrue(main.lastFragment is MineFragment)
        idle()
        assertTrue(home.isHidden && main.lastFragment!!.isVisible)

        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertNull(again.supportFragmentManager.findFragmentByTag("privacy"))
        nextActivity(MainActivity::class.java)
    }

    @Test
    fun theDialogsLinksOpenThePrivacyAndAgreementPagesAndRejectingClosesTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val privacy = welcome.supportFragmentManager.findFragmentByTag("privacy") as PrivacyDialogFragment
        val text = privacy.binding.tvContent.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《隐私政策》", "《用户协议》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        listOf("隐私政策" to "xbq/privacy.html", "用户协议" to "xbq/user_agreement.html").forEachIndexed { i, (title, page) ->
            links[i].onClick(privacy.binding.tvContent)
            val web = nextActivity(WebviewActivity::class.java)
            assertTrue(title in texts(web.binding.titlebar))
            assertEquals("file:///android_asset/$page", shadowOf(web.binding.webView).lastLoadedUrl)
        }

        privacy.binding.btnReject.performClick()
        idle()
        assertTrue(welcome.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
