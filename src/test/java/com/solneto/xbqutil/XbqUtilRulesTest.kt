/*
 * Checks xbqutil's click helpers, its XXPermissions wrapper and FormatUtils under Robolectric,
 * timing taps by advancing the shadow system clock before each performClick. onDebouncedClick must
 * drop a tap that comes too soon, and fiveClick must fire only on an unbroken run of five taps.
 * For permissions, one already held must be granted at once, and a mixed request must ask only for
 * the missing one and then report both outcomes. File sizes must print in B, KB or MB.
 */
package com.solneto.xbqutil

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqutil.click.fiveClick
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.format.FormatUtils
import com.solneto.xbqutil.permissions.xxpermission.OnPermissionCallback
import com.solneto.xbqutil.permissions.xxpermission.XXPermissions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class XbqUtilRulesTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun tapAfter(view: View, millis: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        view.performClick()
    }

    @Test
    fun debouncedClickIgnoresATapWithin500MsAndFiveClickNeedsFiveInARow() {
        var taps = 0
        val button = View(activity).apply { onDebouncedClick { taps++ } }
        // Gaps of 0, 499 and 1 ms: the first tap runs and the second, 499 ms later, is dropped.
        // The third comes 500 ms after the first and runs, giving 2. Had the window counted from
        // the dropped tap, it would be 1.
        listOf(0L, 499, 1).forEach { tapAfter(button, it) }
        assertEquals(2, taps)

        var runs = 0
        val logo = View(activity).apply { fiveClick { runs++ } }
        repeat(4) { tapAfter(logo, 300) }
        assertEquals(0, runs)
        tapAfter(logo, 300)
        assertEquals(1, runs)
        repeat(4) { tapAfter(logo, 300) }
        // Four taps 300 ms apart and then one after 2500 ms: the long gap breaks the run, so this
        // fifth tap does not fire.
        tapAfter(logo, 2500)
        assertEquals(1, runs)
    }

    @Test
    fun permissionsHeldAreGrantedAtOnceAndARefusalIsDenied() {
        val calls = mutableListOf<String>()
        val callback = object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) { calls += "granted $permissions $all" }
            override fun onDenied(permissions: List<String>, never: Boolean) { calls += "denied $permissions" }
        }
        val location = Manifest.permission.ACCESS_FINE_LOCATION
        val camera = Manifest.permission.CAMERA
        // Location is granted beforehand, so the request must answer at once with all true and
        // never reach the system dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location)
        XXPermissions.with(activity).permission(location).request(callback)
        assertEquals(listOf("granted [$location] true"), calls)

        calls.clear()
        XXPermissions.with(activity).permission(location, camera).request(callback)
        // Only the missing camera permission may be asked for; the test then answers that dialog
        // itself with a denial.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(camera), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(camera), intArrayOf(PackageManager.PERMISSION_DENIED))
        // The held permission comes back granted with all false, because not everything was
        // granted, followed by the refused one as denied.
        assertEquals(listOf("granted [$location] false", "denied [$camera]"), calls)
    }

    @Test
    fun fileSizesReadAsBytesKilobytesAndMegabytes() {
        // 1536 is 1.5 × 1024 and 2 × 1024 × 1024 prints 2.0MB, so units step by 1024 with one
        // decimal, while zero stays plain bytes.
        assertEquals(listOf("0B", "1.5KB", "2.0MB"), listOf(0L, 1536L, 2L * 1024 * 1024).map(FormatUtils::formatFileSize))
    }
}
