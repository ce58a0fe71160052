/*
 * Tests the location picker that the request form opens. Searching returns a name and an address
 * for each result in the current search city. Picking a result marks it, and OK returns it to the
 * form, which fills in the address, its own location and its own marker. A map tap or a location
 * fix reverse-geocodes into pick.location. A fix also changes the search city, so the same key
 * then finds a Shanghai station. Without permission or a chosen place, the picker only shows a
 * toast.
 */
package com.solneto.mapmark.ui

import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.Marker
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.returnResult
import com.solneto.AppTestSupport.texts
import com.solneto.AppTestSupport.waitFor
import com.solneto.xbqutil.permissions.xxpermission.Permission
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickLocationActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshApp()

    private fun openFromForm(): Pair<RequestMarkActivity, PickLocationActivity> {
        val form = Robolectric.buildActivity(RequestMarkActivity::class.java, RequestMarkActivity.createIntent(app, null)).setup().get()
        form.binding.btnPickLocation.performClick()
        return form to nextActivity(PickLocationActivity::class.java)
    }

    /**
     * Granting fine location and the storage group before the picker opens lets its permission
     * check pass.
     */
    private fun grantLocation() = shadowOf(app).grantPermissions(Permission.ACCESS_FINE_LOCATION, *Permission.Group.STORAGE)

    private fun search(pick: PickLocationActivity, key: String): List<String> {
        // The field is focused before the key is typed, and idling then lets the search run.
        pick.binding.etSearchKey.requestFocus()
        pick.binding.etSearchKey.setText(key)
        idle()
        // Reads every text in the result rows, so one result yields its name and then its address.
        return texts(pick.binding.recycleSearchResult)
    }

    /**
     * Turns a marker's position into a list so it can be compared with station directly.
     */
    private fun Marker.point() = listOf(position.latitude, position.longitude)

    @Test
    fun aSearchedPlaceIsMarkedAndOkFillsTheFormsAddress() {
        grantLocation()
        val (form, pick) = openFromForm()
        // Before any fix, the search city gives Beijing results.
        assertEquals(listOf("北京南站", "北京市丰台区永外大街车站路12号"), search(pick, "站"))
        pick.binding.recycleSearchResult.getChildAt(0).performClick()
        val station = listOf(39.8714, 116.3854)
        assertEquals(station, (pick.lastOverlay as Marker).point())
        // The geocode that the map's settling started is stale once the picked place is marked.
        idle()

        pick.binding.btnOk.performClick()
        // Delivers the picker's result to the form.
        returnResult(pick, form)
        assertEquals("北京市丰台区永外大街车站路12号", form.binding.etAddress.text.toString())
        assertEquals(station, listOf(form.location!!.latitude, form.location!!.longitude))
        assertEquals(station, (form.lastOverlay as Marker).point())
    }

    @Test
    fun aMapTapOrALocationFixPicksTheReverseGeocodedPlaceAndTheFixSetsTheSearchCity() {
        grantLocation()
        val (_, pick) = openFromForm()
        val map = pick.binding.bmapView
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and an up at the map's centre make a tap there.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, map.width / 2f, map.height / 2f, 0))
        }
        // The tapped place is set only once its reverse geocode arrives.
        waitFor("tapped place") { pick.location != null }
        assertEquals("北京市东城区东长安街（天安门广场附近）", pick.location!!.address)

        val locationManager = app.getSystemService(LocationManager::class.java)
        // The GPS provider has to be enabled for the simulated fix to be delivered.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2455
            longitude = 121.4970
            time = System.currentTimeMillis()
        })
        waitFor("located place") { pick.location!!.address.startsWith("上海") }
        assertEquals("上海市黄浦区中山东一路（外滩附近）", pick.location!!.address)
        // The same key now gives a Shanghai result, which shows that the fix set the search city.
        assertEquals(listOf("上海虹桥站", "上海市闵行区申贵路1500号"), search(pick, "站"))

        // A fix without an address takes the geocoded one.
        pick.onReceiveLocation(BDLocation(39.8714, 116.3854, 10f, 0f, BDLocation.TypeNetWorkLocation, null, null))
        waitFor("fix without address") { pick.location!!.address.startsWith("北京市丰台区") }
    }

    @Test
    fun withoutPermissionOrAPlaceTheScreenOnlyToasts() {
        val (_, pick) = openFromForm()
        // The picker asked for its permissions when it opened; this reads that request back.
        val request = shadowOf(pick).lastRequestedPermission
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        pick.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        // A denial is told by a toast.
        assertEquals("定位失败，未开启相关权限", latestToast())

        pick.binding.btnOk.performClick()
        // OK without a chosen place only shows a toast.
        assertEquals("请选择一个地址", latestToast())
    }
}
