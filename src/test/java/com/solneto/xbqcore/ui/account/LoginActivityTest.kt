/*
 * Drives the login screen from the Mine tab of MainActivity against TestBackend: registering a new
 * user, and logging in after failing the agreement check and giving a wrong password.
 * openLoginFromMine records main and mine, taps Mine's login button and takes the LoginActivity it
 * started. finishInto waits for that screen to finish with RESULT_OK and delivers the result back
 * to main, so the tests can watch Mine refresh.
 */
package com.solneto.xbqcore.ui.account

import android.app.Activity
import com.solneto.AppTestSupport.PASSWORD
import com.solneto.AppTestSupport.appUserCache
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.loginNewUser
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.openMine
import com.solneto.AppTestSupport.returnResult
import com.solneto.AppTestSupport.tap
import com.solneto.AppTestSupport.waitFor
import com.solneto.TestBackend
import com.solneto.mapmark.MainActivity
import com.solneto.mapmark.ui.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var main: MainActivity
    private lateinit var mine: MineFragment

    @Before
    fun setUp() = freshApp()

    private fun openLoginFromMine(): LoginActivity {
        mine = openMine()
        main = mine.requireActivity() as MainActivity
        mine.binding.btnLogin.performClick()
        return nextActivity(LoginActivity::class.java)
    }

    private fun finishInto(login: LoginActivity) {
        waitFor("the login screen to finish") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // Blanked, so that only ensureLogin's callback on the result can show the user again.
        mine.binding.tvUserId.text = ""
        // Hands the login screen's result to MainActivity, as the system would when the screen
        // closes.
        returnResult(login, main)
        idle()
    }

    @Test
    fun aNewUserRegistersAndMineShowsThem() {
        val login = openLoginFromMine()
        (login.lastFragment as LoginFragment).binding.btnGoRegister.performClick()
        // The register form replaces the login form as lastFragment, so it is read only after
        // idling.
        idle()
        val form = (login.lastFragment as RegisterFragment).binding
        val name = TestBackend.newUserName()
        form.etUserName.setText(name)
        form.etPassword.setText(PASSWORD)
        form.etPasswordConfirm.setText("other")
        // The box is ticked so that the mismatched confirmation is the only reason for the refusal
        // toast.
        form.ckbReadPrivacyAlready.isChecked = true
        tap(form.btnRegister)
        assertEquals("两次输入的密码不一致", latestToast())
        form.etPasswordConfirm.setText(PASSWORD)
        tap(form.btnRegister)

        // Mine shows the new user before the login result goes back, so registering updates Mine
        // without waiting for the result.
        waitFor("Mine to show the user") { mine.binding.tvUserId.text.toString() == name }
        assertTrue(TestBackend.server.users.any { it.userName == name })
        finishInto(login)
        assertEquals(name, mine.binding.tvUserId.text.toString())
    }

    @Test
    fun loginRefusesAnUntickedBoxAndAWrongPasswordThenLetsMineGoOn() {
        // Registers and logs in a user, then logs out, so only the name and the shared PASSWORD
        // are known going in.
        val name = loginNewUser().also { appUserCache().exitLogin() }
        val login = openLoginFromMine()
        val form = (login.lastFragment as LoginFragment).binding
        form.etUserName.setText(name)
        form.etPassword.setText("wrong")
        tap(form.btnLogin)
        // With the box unticked, the agreement toast wins even though the password is also wrong.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", latestToast())

        form.ckbReadPrivacyAlready.isChecked = true
        tap(form.btnLogin)
        waitFor("the server's refusal") { latestToast() == "用户名或密码错误" }
        // After the server refuses, the screen stays open and no one is logged in.
        assertTrue(!login.isFinishing && !appUserCache().isLogin)

        form.etPassword.setText(PASSWORD)
        tap(form.btnLogin)
        finishInto(login)
        assertEquals(name, mine.binding.tvUserId.text.toString())
    }
}
