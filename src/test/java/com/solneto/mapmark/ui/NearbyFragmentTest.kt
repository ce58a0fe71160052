/*
 * Tests the nearby tab of the main screen. openNearby selects the tab, answers the location
 * permission request it raises with a grant or a denial, and returns the fragment shown. With a
 * grant, a simulated GPS fix centres the map and sets the stored city. An orientation reading then
 * turns the location marker without moving it. A drag pans the map away, and the back-to-location
 * button centres it on the fix again. With a denial, only a toast appears and no location client
 * is made.
 */
package com.solneto.mapmark.ui

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.latestToast
import com.solneto.mapmark.MainActivity
import com.solneto.mapmark.R
import com.solneto.mapmark.cache.getMyCity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class NearbyFragmentTest {

    @Before
    fun setUp() = freshApp()

    private fun openNearby(grant: Boolean): NearbyFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottombar.selectedItemId = R.id.tab_nearby
        // Selecting the tab raises the permission request; idling lets it be posted before it is
        // read back.
        idle()
        val request = shadowOf(main).lastRequestedPermission
        // The shadow app is granted the permissions too, so later permission checks agree with the
        // result passed in.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        idle()
        return main.lastFragment as NearbyFragment
    }

    @Test
    fun centresOnTheDeviceTurnsWithItAndComesBackAfterTheUserMovedTheMap() {
        val nearby = openNearby(grant = true)
        val map = nearby.binding.bmapView.map
        val manager = nearby.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A fix in Shanghai; the city asserted below must be derived from it.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2455; longitude = 121.4970 })
        idle()
        assertEquals(31.2455, map.mapStatus.target.latitude, 1e-6)
        assertEquals(121.4970, map.mapStatus.target.longitude, 1e-6)
        assertEquals("上海市", getMyCity())

        nearby.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION),
            floatArrayOf(90f, 0f, 0f)).build())
        // An azimuth of 90 degrees becomes the marker's direction.
        assertEquals(90f, map.locationData.direction, 0f)
        // The marker stays where the device is while it turns.
        assertEquals(31.2455, map.locationData.latitude, 1e-6)

        val now = SystemClock.uptimeMillis()
        // A 200 px horizontal drag, from x 100 to x 300, all at the same timestamp.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
            .forEach { (action, x) -> nearby.binding.bmapView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 300f, 0)) }
        // A longitude shift of more than 1e-4 degrees shows that the drag panned the map.
        assertTrue(Math.abs(map.mapStatus.target.longitude - 121.4970) > 1e-4)

        nearby.binding.back2mylocation.performClick()
        idle()
        // The button centres the map on the last fix's longitude again.
        assertEquals(121.4970, map.mapStatus.target.longitude, 1e-6)
    }

    @Test
    fun aRefusedPermissionIsToldAndNothingIsLocated() {
        val nearby = openNearby(grant = false)
        assertEquals("定位失败，未开启相关权限", latestToast())
        // A null client shows that location was never started after the denial.
        assertEquals(null, nearby.mLocationClient)
    }
}
