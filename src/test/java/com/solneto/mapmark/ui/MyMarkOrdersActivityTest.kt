/*
 * Tests the paged order list against the test backend. Orders are created through the API for a
 * freshly logged-in user, and then the list is opened and pulled up to load more. Pages come in
 * 20s, so 45 orders arrive as 20, then 40, then 45, and a further pull starts nothing. The second
 * test refuses one page by logging out in between. It checks that the refusal shows the login
 * message and that the next pull fetches that same page again, so no page is skipped.
 */
package com.solneto.mapmark.ui

import android.os.Looper
import com.solneto.AppTestSupport.appUserCache
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.loginNewUser
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.waitFor
import com.solneto.xbqnet.XbqNetModule
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.mapmark.dto.RequestMapMarkDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyMarkOrdersActivityTest {

    /**
     * Set by open(); the pull and count helpers read it.
     */
    private lateinit var activity: MyMarkOrdersActivity

    @Before
    fun setUp() = freshApp()

    /** Logs in a new user with the orders; their ids, newest first. */
    private fun userWithOrders(count: Int): List<Long> {
        loginNewUser()
        val api = XbqNetModule().provideMapMarkApi(appUserCache())
        return runBlocking {
            (1..count).map {
                // Orders are created oldest first, so the reversed ids follow the list's
                // newest-first order, with 店N at the top.
                api.request_mapmark(RequestMapMarkDto().apply {
                    storeName = "店$it"; maps = "baidu"; feature = FeatureEnum.MAPMARK_ONE.name
                }).data!!.id
            }.reversed()
        }
    }

    private fun open() {
        activity = Robolectric.buildActivity(MyMarkOrdersActivity::class.java).setup().get()
    }

    /** The user pulls the list up once the footer has settled; false when nothing starts. */
    private fun pullUp(): Boolean {
        // Advances the main looper by two seconds so the footer's previous load has settled before
        // another load more is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity.binding.smartRefresh.autoLoadMore()
    }

    private fun waitForCount(count: Int) = waitFor("$count orders") {
        // Each poll advances the looper by 100 ms so that posted adapter updates get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.adapter.data.size == count
    }

    @Test
    fun loadsThe45OrdersAPageAtATimeAndATapOpensTheOrder() {
        val ids = userWithOrders(45)
        open()
        waitForCount(20)
        // Forty-five orders come as pages of 20, 20 and 5.
        assertTrue(pullUp())
        waitForCount(40)
        assertTrue(pullUp())
        waitForCount(45)
        assertEquals(ids, activity.adapter.data.map { it.id })
        // The short last page ends loading, so a further pull starts nothing.
        assertFalse(pullUp())

        // The first row is the newest order, 店45, so its detail screen must show that name.
        activity.binding.recycleMarkorders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = nextActivity(MarkOrderDetailActivity::class.java)
        waitFor("the order") { detail.binding.tvStoreName.text == "店45" }
    }

    @Test
    fun aRefusalShowsItsMessageAndNoPageIsSkipped() {
        open()
        // With no login, the first page is refused with the login toast, and nothing is left to
        // load more from.
        waitFor("the refusal") { latestToast() == "请先登录" }
        assertFalse(pullUp())

        val ids = userWithOrders(21)
        open()
        waitForCount(20)
        val cache = appUserCache()
        val login = cache.loginData
        // Logging out between pages makes the request for the second page be refused.
        cache.exitLogin()
        assertTrue(pullUp())
        waitFor("the refusal") { latestToast() == "请先登录" }
        cache.saveLoginData(login)
        // With the login restored, the pull requests page two again. 21 orders means 20 plus 1,
        // and the id order shows no page was lost.
        assertTrue(pullUp())
        waitForCount(21)
        assertEquals(ids, activity.adapter.data.map { it.id })
    }
}
