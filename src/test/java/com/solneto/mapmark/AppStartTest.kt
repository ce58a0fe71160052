package com.solneto.mapmark

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.waitFor
import com.solneto.mapmark.ui.HomeFragment
import com.solneto.mapmark.ui.MineFragment
import com.solneto.mapmark.ui.NearbyFragment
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
}
