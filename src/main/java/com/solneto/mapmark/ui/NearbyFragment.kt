/*
 * Shows a Baidu map with the device's position and heading. The location fix and the compass
 * heading arrive separately, so the last fix is kept in fields for the compass handler to reuse.
 * Once location permission is granted, a LocationClient polls every 2200 ms. Each accepted fix
 * moves the marker and caches the city, and the first fix pans and zooms the camera onto it. The
 * back-to-location button sets that first-fix flag again. Orientation events rebuild the marker
 * with the stored position and the new heading. onDestroy unregisters both sources before tearing
 * down the map.
 */
package com.solneto.mapmark.ui

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.mapmark.cache.cacheMyCity
import com.solneto.mapmark.databinding.FragmentNearbyBinding
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.permissions.xxpermission.OnPermissionCallback
import com.solneto.xbqutil.permissions.xxpermission.Permission
import com.solneto.xbqutil.permissions.xxpermission.XXPermissions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearbyFragment : Hilt_NearbyFragment<FragmentNearbyBinding>(),
    SensorEventListener,
    BDLocationListener {

    val mSensorManager: SensorManager by lazy {
        requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
    /**
     * Heading from the previous sensor event, used to skip changes of one degree or less.
     */
    var lastX = 0f
    private var mCurrentDirection: Int = 0
    private var mCurrentLat = 0.0
    private var mCurrentLon = 0.0
    private var mCurrentAccracy: Float = 0f
    var mLocationClient: LocationClient? = null

    var myLocationData: MyLocationData? = null

    /**
     * While true, the next accepted fix recentres the camera. It starts true, and the
     * back-to-location button sets it again.
     */
    var isFirstLoc = true

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bmapView.map.isMyLocationEnabled = true

        val configuration = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL, true, null
        )
        binding.bmapView.map.setMyLocationConfiguration(configuration)
        // Registered before permission is granted, so headings that arrive before the first fix
        // are drawn at latitude and longitude 0.0 with accuracy 0.
        mSensorManager.registerListener(this,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI)

        binding.back2mylocation.onDebouncedClick {
            isFirstLoc = true
            // Asks for a fix straight away rather than waiting for the next scan. It does nothing
            // while the client is still null, before permission has been granted.
            mLocationClient?.requestLocation()
        }

        ensurePermission {
            doLocation()
        }
    }

    fun doLocation() {

        // Builds a new client on each call. It is called only from the permission callback in
        // onViewCreated.
        mLocationClient = LocationClient(requireContext())
        val option = LocationClientOption()
        option.setOpenGps(true) // 打开GPS
        option.setCoorType("bd09ll") // 设置返回的定位结果坐标系
        option.setScanSpan(2200) // 设置发起定位请求的时间间隔，单位ms
        option.setIsNeedAddress(true) // 设置返回的定位结果包含地址信息
        option.setIsNeedLocationDescribe(true) // 设置返回的定位结果包含位置描述
        mLocationClient!!.locOption = option
        mLocationClient!!.registerLocationListener(this)
        mLocationClient!!.start()
    }

    fun ensurePermission(callback: () -> Unit) {
        // The callback runs from onGranted. A denial only shows a toast, so no client is created
        // and the map keeps its default view.
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    callback()
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtils.showShort("定位失败，未开启相关权限")
                }

            })
    }


    override fun onResume() {
        super.onResume()
        binding.bmapView.onResume()
    }

    override fun onPause() {
        binding.bmapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Setting mLocationClient to null makes onReceiveLocation drop any fix that still arrives
        // after teardown.
        mLocationClient?.unRegisterLocationListener(this)
        // 关闭定位
        mLocationClient?.stop()
        mLocationClient = null
        // 关闭方向传感器
        mSensorManager.unregisterListener(this)
        // 关闭定位图层
        binding.bmapView.map.isMyLocationEnabled = false
        binding.bmapView.onDestroy()
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        val x = event.values[SensorManager.DATA_X]

        // With lastX at 90.0, a reading of 90.8 is skipped and 91.5 rebuilds the marker. lastX is
        // updated on every event, so a slow drift under one degree per event never redraws.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = x.toInt()
            myLocationData = MyLocationData.Builder()
                .accuracy(mCurrentAccracy)
                .direction(mCurrentDirection.toFloat()).latitude(mCurrentLat)
                .longitude(mCurrentLon).build()
            binding.bmapView.map.setMyLocationData(myLocationData)
        }
        lastX = x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onReceiveLocation(location: BDLocation?) {

        // Drops null fixes, fixes after teardown, and fixes whose latitude or longitude equals
        // Double.MIN_VALUE.
        if (
            location == null
            || mLocationClient == null
            // 位置过滤
            || location.latitude == Double.MIN_VALUE
            || location.longitude == Double.MIN_VALUE
        ) {
            return
        }
        // 只关注GPS定位、网络定位和离线定位的结果，其他结果就不关注了
        if (
            location.locType != BDLocation.TypeNetWorkLocation
            && location.locType != BDLocation.TypeOffLineLocation
            && location.locType != BDLocation.TypeGpsLocation
        ) {
            return
        }

        // Kept for onSensorChanged, which rebuilds the marker at this position.
        mCurrentLat = location.latitude
        mCurrentLon = location.longitude
        // The radius is kept as the marker's accuracy for later compass updates.
        mCurrentAccracy = location.radius
        // 构造定位数据
        val locData = MyLocationData.Builder()
            .accuracy(location.radius) // 此处设置开发者获取到的方向信息，顺时针0-360
            .direction(location.direction).latitude(location.latitude)
            .longitude(location.longitude).build()

        // The city is cached only when the fix includes one.
        location.city?.let { city ->
            cacheMyCity(city)
        }

        // 设置定位数据, 只有先允许定位图层后设置数据才会生效，参见 setMyLocationEnabled(boolean)
        binding.bmapView.map.setMyLocationData(locData)

        // Zoom 18 is applied only to the first accepted fix, or the first one after the button is
        // tapped. Later fixes move the marker without moving the camera.
        if (isFirstLoc) {
            isFirstLoc = false
            val ll = LatLng(location.latitude,
                location.longitude)
            val builder = MapStatus.Builder()
            builder.target(ll).zoom(18.0f)
            binding.bmapView.map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    builder.build()))
        }

    }


}
