package com.solneto

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.solneto.mapmark.MainActivity
import com.solneto.mapmark.R
import com.solneto.mapmark.ui.MineFragment
import com.solneto.xbqcore.pay.WxAppRegister
import com.solneto.xbqcore.pay.WxAppRegister_GeneratedInjector
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.UserRepositoryImpl
import com.solneto.xbqnet.XbqNetModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the app tests share: a clean app state with the backend replacement, waiting for the main
 * looper, the screens an action starts, and the texts a screen shows.
 */
object AppTestSupport {

    /**
     * Clears what SPUtils keeps across tests and points the app at the backend replacement.
     */
    fun freshApp() {
        TestBackend.server
        // As the manifest's UtilsFileProvider does at start: utilcode would keep an earlier test's app.
        Utils.init(RuntimeEnvironment.getApplication())
        // FileProvider keeps the folders of the app of the test that first used it.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        SPUtils.getInstance().clear()
        SPUtils.getInstance("user_data").clear()
    }

    /**
     * The app's own UserCache, the singleton of MyApp's component (reached through the one
     * injection that the singleton component itself does).
     */
    fun appUserCache(): UserCache {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        return WxAppRegister().also { (component as WxAppRegister_GeneratedInjector).injectWxAppRegister(it) }.userCache
    }

    /**
     * Registers a new user on the backend replacement and logs the app in as that user.
     */
    fun loginNewUser(): String = runBlocking {
        val name = TestBackend.newUserName()
        val cache = appUserCache()
        UserRepositoryImpl(XbqNetModule().provideCommonApi(cache), cache).register(name, PASSWORD)
        name
    }

    const val PASSWORD = "pw123"

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads).
     */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * Builds and resumes the next screen of the app that was started, with its intent. The system's
     * own screens (such as a permission request, which has no component) are passed over.
     */
    fun <T : Activity> nextActivity(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("${type.simpleName} to start") {
            while (app.peekNextStartedActivity()?.component == null && app.nextStartedActivity != null) Unit
            app.peekNextStartedActivity() != null
        }
        val intent: Intent = app.nextStartedActivity
        assertTrue("started $intent", intent.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * A click past the time in which onDebouncedClick ignores another, then the main looper run.
     */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    /** Hands the finished screen's result to the screen that started it. */
    fun returnResult(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    /** Starts MainActivity and shows its Mine tab. */
    fun openMine(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottombar.selectedItemId = R.id.tab_mine
        idle()
        return main.lastFragment as MineFragment
    }

    /**
     * The text of the toast shown last; utilcode's ToastUtils puts it in a view of its own.
     */
    fun latestToast(): String? {
        idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()?.toString()
    }

    /**
     * The texts of the visible views under the view, in view order.
     */
    fun texts(view: View): List<String> {
        if (!view.isVisible) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
