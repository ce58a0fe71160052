/*
 * Lets the user choose a point on a Baidu map and hands it back to the caller as a LocationBean in
 * the result intent. onCreate wires the buttons, the search box and the map listeners, then starts
 * a device fix once location permissions are granted. Every kind of choice goes through
 * locationMap, which stores the field location and moves the camera. These are the device fix, a
 * map tap, a POI tap and a suggestion row. Each finished camera move then places the single marker
 * through addOverlay, whose reverse geocode can replace location. The city cached from the device
 * fix scopes later keyword suggestions, and confirming returns location, which the companion's
 * startForResult delivers only on RESULT_OK.
 */
package com.solneto.mapmark.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.mapmark.R
import com.solneto.mapmark.adapter.SearchAddressResultAdapter
import com.solneto.mapmark.bean.LocationBean
import com.solneto.mapmark.cache.cacheMyCity
import com.solneto.mapmark.cache.getMyCity
import com.solneto.mapmark.databinding.FragmentPickLocationBinding
import com.solneto.mapmark.utils.latlngToAddress
import com.solneto.xbqutil.activityresult.StartActivityForResultHelper
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import com.solneto.xbqutil.permissions.xxpermission.OnPermissionCallback
import com.solneto.xbqutil.permissions.xxpermission.Permission
import com.solneto.xbqutil.permissions.xxpermission.XXPermissions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickLocationActivity : Hilt_PickLocationActivity<FragmentPickLocationBinding>(),
    BDLocationListener, OnGetSuggestionResultListener {
    /**
     * The current choice; it is null until something is picked, and pickLocation will not finish
     * while it is null. locationMap and addOverlay's geocode both write it, and the last write
     * wins.
     */
    var location: LocationBean? = null
    /**
     * Stays null until doLocation runs, that is, until all permissions are granted;
     * onReceiveLocation ignores fixes while it is null.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Assigned in initMap; the text watcher and onDestroy both use it, so initMap has to run in
     * onCreate before any text change reaches the watcher.
     */
    lateinit var mSuggestionSearch: SuggestionSearch
    lateinit var searchAdapter: SearchAddressResultAdapter
    /**
     * The one marker on the map; addOverlay removes it before adding the next, and its identity
     * tells a pending geocode whether its marker is still the latest.
     */
    var lastOverlay: Overlay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
        binding.btnCancel.onDebouncedClick {
            finish()
        }
        binding.btnOk.onDebouncedClick {
            pickLocation()
        }
        // The suggestion list shows only while the search field has focus; picking a row clears
        // focus, which hides it again.
        binding.etSearchKey.setOnFocusChangeListener { _, focused ->
            binding.recycleSearchResult.visibility = if (focused) View.VISIBLE else View.GONE
        }
        binding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit sends a new suggestion request, even an empty query after clearing the
            // field. The city comes from the cache that onReceiveLocation writes, and results
            // arrive asynchronously in onGetSuggestionResult.
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                val option = SuggestionSearchOption().city(getMyCity()).keyword(query)
                mSuggestionSearch.requestSuggestion(option)
            }
        })
        initMap()
        initSearchResultRecyleView()
        // Device tracking starts only when every requested permission is granted; taps and search
        // work either way.
        ensurePermission {
            doLocation()
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun initMap() {
        mSuggestionSearch = SuggestionSearch.newInstance()
        mSuggestionSearch.setOnGetSuggestionResultListener(this)
        binding.bmapView.map.run {
            setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
                override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
                }

                override fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int) {
                }

                // Runs after every finished pan, zoom or animation, including the ones locationMap
                // starts, so the marker follows the map center and its address comes from
                // geocoding.
                override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                    mapStatus?.let {
                        addOverlay(it.target, null)
                    }
                }

                override fun onMapStatusChange(mapStatus: MapStatus?) {
                }
            })
            setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                // The reverse geocode runs in a coroutine and a null address becomes empty;
                // passing false leaves the marker to the status-change listener once the camera
                // settles.
                override fun onMapClick(latLng: LatLng?) {
                    latLng?.let {
                        launch {
                            val address = latlngToAddress(latLng)
                            locationMap(address ?: "", latLng, false)
                        }
                    }
                }

                // Same path as a plain tap, using the POI's position rather than its name.
                override fun onMapPoiClick(mapPoi: MapPoi?) {
                    mapPoi?.let {
                        launch {
                            val latLng = mapPoi.position
                            val address = latlngToAddress(latLng)
                            locationMap(address ?: "", latLng, false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds a jumping marker from the ldt drawable at latlng and swaps it for the previous one,
     * so at most one marker is on the map.
     */
    private fun addOverlay(latlng: LatLng, address: String?) {
        val marker = MarkerOptions().icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ldt
            )
        ).position(latlng)
            .animateType(MarkerOptions.MarkerAnimateType.jump)
        lastOverlay?.remove()
        lastOverlay = binding.bmapView.map.addOverlay(marker)
        // A blank address means the point came from the map itself. The geocode runs
        // asynchronously and overwrites location when it returns, unless a later marker has
        // replaced this one; a null result is stored as an empty address.
        if (address.isNullOrBlank()) {
            // The check after the suspend call compares object references, so two markers at the
            // same position still count as different.
            val overlay = lastOverlay
            launch {
                val address = latlngToAddress(latlng)
                if (overlay == lastOverlay) location = LocationBean(
                    address ?: "", latlng.latitude, latlng.longitude
                )
            }
        }
    }

    private fun initSearchResultRecyleView() {
        searchAdapter = SearchAddressResultAdapter()
        binding.recycleSearchResult.run {
            layoutManager = LinearLayoutManager(this@PickLocationActivity)
            adapter = searchAdapter
        }
        searchAdapter.setEmptyView(R.layout.xbq_empty_view)
        // Moves to the row's point with its address, then hides the list, drops focus and closes
        // the keyboard so the map is visible again; pt is non-null because onGetSuggestionResult
        // filtered such rows out.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = searchAdapter.getItem(position)
            val address = item.address
            val latlng = item.pt
            locationMap(address, latlng, true)
            binding.recycleSearchResult.visibility = View.GONE
            binding.etSearchKey.clearFocus()
            KeyboardUtils.hideSoftInput(window)
        }
    }

    /**
     * Stores the choice at once and animates the camera to latlng at zoom 24. With geoAddress true
     * the marker is placed now with the given address and skips the geocode; with false no marker
     * is added here. In both cases the animation's finish callback then calls addOverlay with a
     * null address. Example: row "X" at (30.0, 120.0) sets location to ("X", 30.0, 120.0), and the
     * geocode of the final center may later replace it.
     */
    fun locationMap(address: String, latlng: LatLng, geoAddress: Boolean) {
        val location = LocationBean(address, latlng.latitude, latlng.longitude)
        this.location = location
        val ll = LatLng(location.latitude, location.longitude)
        val builder = MapStatus.Builder()
        builder.target(ll).zoom(24.0f)
        binding.bmapView.map
            .animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        if (geoAddress) {
            addOverlay(latlng, address)
        }
    }

    /**
     * Returns the stored choice under EXTRA_LOCATION with RESULT_OK; with nothing chosen it shows
     * a short toast and stays open.
     */
    private fun pickLocation() {
        if (location == null) {
            ToastUtils.showShort("请选择一个地址")
            return
        }
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_LOCATION, location)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Asks for fine location and the storage group together; callback runs only if all are
     * granted, and a partial grant or a denial ends in a toast instead.
     */
    fun ensurePermission(callback: () -> Unit) {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        callback()
                    } else {
                        ToastUtils.showShort("定位失败，未开启相关权限")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtils.showShort("定位失败，未开启相关权限")
                }
            })
    }

    /**
     * Fixes come back in bd09ll coordinates with address text and a location description. The scan
     * span makes the client keep reporting every 2200 ms until onReceiveLocation stops it.
     */
    fun doLocation() {
        mLocationClient = LocationClient(this)
        val option = LocationClientOption().apply {
            this.isOpenGps = true // 打开gps
            this.setCoorType("bd09ll")
            this.setScanSpan(2200)
            this.isNeedAddress = true
            this.isNeedLocationDescribe = true //可选，设置是否需要地址描述
        }
        mLocationClient?.let {
            it.locOption = option
            it.registerLocationListener(this)
            it.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity lifecycle; onPause forwards before super in the same
        // way.
        binding.bmapView.onResume()
    }

    override fun onPause() {
        binding.bmapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the map view and the suggestion search, and stops the client if permissions
        // ever created one.
        binding.bmapView.onDestroy()
        mSuggestionSearch.destroy()
        mLocationClient?.stop()
        super.onDestroy()
    }

    /**
     * Keeps only GPS, offline or network fixes with valid coordinates; anything else is dropped
     * and the client keeps reporting. The first accepted fix caches the city, selects the point
     * with the SDK's address text (empty if null) and stops the client, so only that one fix moves
     * the map.
     */
    override fun onReceiveLocation(location: BDLocation?) {
        if (location != null) {
            // A fix that arrives before doLocation has assigned the client is ignored.
            if (mLocationClient == null) {
                return
            }
            val latitude = location.latitude
            val longitude = location.longitude
            //非法的经纬度 返回 4.9E-324
            if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
                return
            }
            when (location.locType) {
                BDLocation.TypeGpsLocation,
                BDLocation.TypeOffLineLocation,
                BDLocation.TypeNetWorkLocation -> {
                }

                else -> {
                    return
                }
            }
            location.city?.let {
                cacheMyCity(it)
            }
            val address = location.addrStr ?: ""
            locationMap(address, LatLng(latitude, longitude), false)
            mLocationClient?.stop()
        }
    }

    /**
     * A null result or a null list clears the adapter, which then shows the empty view. Rows are
     * kept only if they have a nonblank key and a point, because the item click uses pt directly.
     */
    override fun onGetSuggestionResult(result: SuggestionResult?) {
        if (result == null || result.allSuggestions == null) {
            searchAdapter.setList(emptyList())
            return
        }
        searchAdapter.setList(result.allSuggestions.filter {
            it.key.isNotBlank() && it.pt != null
        })
    }

    companion object {
        const val EXTRA_LOCATION = "location"
        /**
         * The extra is attached only when location is non-null.
         */
        fun createIntent(context: Context, location: LocationBean?): Intent {
            return Intent(context, PickLocationActivity::class.java).apply {
                location?.let { putExtra(EXTRA_LOCATION, it) }
            }
        }

        /**
         * Yields null when the intent carries no such extra.
         */
        fun parseResult(data: Intent): LocationBean? {
            return data.getParcelableExtra(EXTRA_LOCATION)
        }


        /**
         * The callback runs only for RESULT_OK with a non-null parsed LocationBean; the cancel
         * button finishes without a result, so nothing is delivered.
         */
        fun startForResult(
            fragment: Fragment,
            location: LocationBean?,
            callback: ((location: LocationBean) -> Unit)?
        ) {
            StartActivityForResultHelper.startActivityForResult(
                fragment, createIntent(
                    fragment.requireContext(), location
                )
            ) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    parseResult(data)?.let { callback?.invoke(it) }
                }
            }
        }
        /**
         * Same as the Fragment overload, with the activity itself as the context for the intent.
         */
        fun startForResult(
            activity: FragmentActivity,
            location: LocationBean?,
            callback: ((location: LocationBean) -> Unit)?
        ) {
            StartActivityForResultHelper.startActivityForResult(
                activity, createIntent(
                    activity, location
                )
            ) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    parseResult(data)?.let { callback?.invoke(it) }
                }
            }
        }
    }
}
