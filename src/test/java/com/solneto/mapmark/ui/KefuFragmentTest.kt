/*
 * Checks the customer-service sheet that the request form opens. Its text is a fixed hours notice
 * followed by a phone line and a QQ line taken from the configs in the app's user cache. The phone
 * line is dropped when the KEFU_PHONE config is empty. The close and feedback buttons both remove
 * the fragment tagged "kefu", and feedback also starts the feedback screen.
 */
package com.solneto.mapmark.ui

import com.solneto.AppTestSupport.appUserCache
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.tap
import com.solneto.TestBackend
import com.solneto.xbqnet.UserRepositoryImpl
import com.solneto.xbqnet.XbqNetModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KefuFragmentTest {

    /**
     * This is the exact notice the sheet prints first, ending in two line breaks; both text
     * assertions put it in front of the expected contact lines.
     */
    private val hours = "您好，人工客户服务时间为工作日9:00~21:00。其他时间您可以通过留言进行问题反馈，我们会第一时间回复您。\n\n"

    @Before
    fun setUp() = freshApp()

    @Test
    fun showsTheHoursPhoneAndQqAndLeadsToFeedback() {
        val cache = appUserCache()
        // Loads the backend's configs into the same cache the app reads, so the sheet has a phone
        // and a QQ value to show.
        runBlocking { UserRepositoryImpl(XbqNetModule().provideCommonApi(cache), cache).refreshConfigs() }
        val request = Robolectric.buildActivity(RequestMarkActivity::class.java,
            RequestMarkActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get()
        // A closed sheet is removed from the fragment manager, so each check opens it again
        // through the form's button and looks up the new instance by its tag.
        fun openKefu(): KefuFragment {
            tap(request.binding.btnOnlineKefu)
            return request.supportFragmentManager.findFragmentByTag("kefu") as KefuFragment
        }

        var kefu = openKefu()
        assertEquals(hours + "客服电话： 0571-88886666 \n客服QQ: 800012345", kefu.binding.tvDescription.text.toString())
        kefu.binding.btnClose.performClick()
        // Lets the pending fragment removal run before the assertion that the sheet is gone.
        idle()
        assertNull(request.supportFragmentManager.findFragmentByTag("kefu"))

        // The map plus replaces only KEFU_PHONE with an empty string and keeps every other config,
        // so the QQ line still shows.
        cache.saveConfigs(TestBackend.server.configs + ("KEFU_PHONE" to ""))
        kefu = openKefu()
        assertEquals(hours + "客服QQ: 800012345", kefu.binding.tvDescription.text.toString())
        kefu.binding.btnFeedback.performClick()
        idle()
        assertNull(request.supportFragmentManager.findFragmentByTag("kefu"))
        // The feedback button has to both dismiss the sheet and start the feedback screen.
        nextActivity(Feedback2Activity::class.java)
    }
}
