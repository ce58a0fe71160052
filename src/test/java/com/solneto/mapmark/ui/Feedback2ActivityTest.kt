/*
 * Robolectric tests of Feedback2Activity's submit flow against the shared TestBackend. Each test
 * starts from freshApp, opens the activity and fills its three fields from one fixed
 * AddFeedbackDto. sent then waits until the backend's feedbacks list holds an equal DTO and the
 * activity is finishing, and checks the success toast. Because both tests post the same value to
 * the same server list, sent removes it afterwards, so a later test cannot pass on an earlier
 * test's entry.
 */
package com.solneto.mapmark.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.solneto.AppTestSupport.appUserCache
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.loginNewUser
import com.solneto.AppTestSupport.tap
import com.solneto.AppTestSupport.waitFor
import com.solneto.TestBackend
import com.solneto.xbqcore.ui.account.LoginActivity
import com.solneto.xbqnet.common.dto.AddFeedbackDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Feedback2ActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This DTO is also the expected record: sent finds it with contains, which uses equals, so
     * fillIn must copy exactly these three fields.
     */
    private val feedback = AddFeedbackDto("无法定位", "地图打不开", "13800000000")

    @Before
    fun setUp() = freshApp()

    /**
     * setup() brings the activity to resumed, so its binding and views are ready to fill and
     * click.
     */
    private fun open() = Robolectric.buildActivity(Feedback2Activity::class.java).setup().get()

    private fun fillIn(activity: Feedback2Activity) = activity.binding.run {
        etTitle.setText(feedback.title)
        etContent.setText(feedback.content)
        etContactPhone.setText(feedback.contactPhone)
    }

    private fun sent(activity: Feedback2Activity) {
        // Both conditions must hold together: the backend has received the feedback, and the
        // activity has called finish.
        waitFor("the feedback") { TestBackend.server.feedbacks.contains(feedback) && activity.isFinishing }
        // The toast is read only after waitFor returns, so it is the one shown on success.
        assertEquals("已成功提交，感谢您的反馈。", latestToast())
        TestBackend.server.feedbacks.remove(feedback)
    }

    @Test
    fun blankFieldsShowErrorsAndALoggedOutUserLogsInBeforeSending() {
        // No QQ in the manifest and no phone in the configs: both rows hide.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString("QQ", "")
        val activity = open()
        val b = activity.binding
        assertTrue(listOf(b.qqviewLabel, b.qqviewContent, b.phoneviewLabel, b.phoneviewContent).all { it.visibility == View.GONE })

        b.btnSubmit.performClick()
        // All three blank fields are flagged by one press, in the order title, content, phone, and
        // none is sent.
        assertEquals(listOf("标题不能为空", "内容不能为空", "联系方式不能为空"),
            listOf(b.etTitle, b.etContent, b.etContactPhone).map { it.error?.toString() })

        fillIn(activity)
        tap(b.btnSubmit)
        // With no user logged in, submitting starts LoginActivity instead of sending;
        // nextStartedActivity takes that intent off the queue.
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        loginNewUser()
        // The login happens outside LoginActivity. Handing back RESULT_OK afterwards is what lets
        // the activity send, as sent then confirms.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, Intent())
        sent(activity)
    }

    @Test
    fun copiesQqAndPhoneAndTheTitleBarActionSends() {
        loginNewUser()
        // The configs are saved before open, so the activity already has them when it builds its
        // QQ and phone rows.
        appUserCache().saveConfigs(TestBackend.server.configs)
        val activity = open()
        val b = activity.binding
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        b.btnCopyQQ.performClick()
        // Each copy replaces the primary clip, so the second check sees only the phone number.
        assertEquals("800012345", clipboard.primaryClip!!.getItemAt(0).text)
        b.btnCopyPhone.performClick()
        assertEquals("0571-88886666", clipboard.primaryClip!!.getItemAt(0).text)

        fillIn(activity)
        // The title bar's submit action is its child TextView reading 提交; first throws if there is
        // none. A user is already logged in, so no login screen comes between the click and the
        // send.
        b.titlebar.children.first { it is TextView && it.text == "提交" }.performClick()
        sent(activity)
    }
}
