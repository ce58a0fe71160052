/*
 * Boots the app under Robolectric the way a device launcher would and prints its visible text to
 * stdout. start brings up a BackendServer and sets its URL in the xbqnet.baseUrl system property
 * before any activity is built. It then resolves the LAUNCHER activity through the package
 * manager, drives it through setup and drains the main looper. Finally it walks the activity
 * window and each top-level DialogFragment window with printTexts, then stops the server.
 */
package com.solneto.mapmark

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: the README's start command. Starts the backend replacement, points the app at it,
 * launches the manifest's launcher activity through MyApp and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start()
        System.setProperty("xbqnet.baseUrl", server.url)
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws NoSuchElementException when no activity answers the launcher intent.
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<FragmentActivity>
        // setClassName pins the intent to the resolved activity; setup() runs create, start,
        // postCreate, resume and visible in order.
        val activity = Robolectric.buildActivity(type, launch.setClassName(app, info.name)).setup().get()
        // Draining the main looper runs work posted during startup, such as fragment transactions
        // and Handler posts, so the dialogs and texts below exist before they are printed.
        shadowOf(Looper.getMainLooper()).idle()

        println("== ${app.getString(app.applicationInfo.labelRes)}: ${info.name} (backend at ${server.url})")
        printTexts(activity.window.decorView)
        // Only the activity's own fragment manager is scanned, so dialogs held by child fragment
        // managers are not printed.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("-- dialog ${it.javaClass.simpleName}")
            // A dialog fragment whose dialog has not been created prints only its header line.
            it.dialog?.window?.decorView?.let(::printTexts)
        }
        server.stop()
    }

    private fun printTexts(view: View) {
        // isVisible is false for both INVISIBLE and GONE, so the whole subtree under such a view
        // is skipped.
        if (!view.isVisible) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        // Children are visited depth first in index order, so texts print in layout order.
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
