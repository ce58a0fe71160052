/*
 * Collects a store's details, a location, the target maps and a set of images, then submits them
 * as a map-mark request. A location returned by PickLocationActivity is kept in location and drawn
 * by locationMap on a MapView that cannot be moved by touch. Images are added to mmzAdapter
 * through TakeMmzActivity or UploadMmzMenuDialog. submitMapMarkOrder first validates the form and
 * builds the DTO, then asks for login. After login it checks that a product exists for the
 * FeatureEnum derived from the checked-box count, uploads images (caching their ids in
 * imageIdMap), posts the request, opens the order detail and finishes.
 */
package com.solneto.mapmark.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.umcrash.UMCrash
import com.solneto.mapmark.R
import com.solneto.mapmark.adapter.MmzAdapter
import com.solneto.mapmark.bean.LocationBean
import com.solneto.mapmark.bean.MapTypeEnum
import com.solneto.mapmark.bean.MapTypeEnum.baidu
import com.solneto.mapmark.bean.MapTypeEnum.gaode
import com.solneto.mapmark.bean.MapTypeEnum.sougou
import com.solneto.mapmark.bean.MapTypeEnum.tencent
import com.solneto.mapmark.bean.MapTypeEnum.weixin
import com.solneto.mapmark.databinding.ActivityRequestMarkBinding
import com.solneto.mapmark.databinding.FooterMmzRecycleBinding
import com.solneto.mapmark.utils.UMConstants
import com.solneto.xbqcomponent.recyleview.GridSpaceItemDecoration
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.ext.ensureLogin
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqnet.FileRepository
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.common.dto.ProductListDto
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.mapmark.MapMarkApi
import com.solneto.xbqnet.mapmark.dto.RequestMapMarkDto
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import com.solneto.xbqutil.ext.value
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File
import javax.inject.Inject

// 申请标注页面
@AndroidEntryPoint
class RequestMarkActivity : Hilt_RequestMarkActivity<ActivityRequestMarkBinding>(){

    /**
     * Both functions use the "maps" extra key. Each value must be a MapTypeEnum name, because
     * initMapTypes passes it to valueOf, which throws IllegalArgumentException for any other
     * string.
     */
    companion object{
        fun createIntent(context: Context, maps: Array<String>?):Intent{
            val intent = Intent(context, RequestMarkActivity::class.java)
            // A null array leaves the extra unset, so parseMapType returns null and no checkbox
            // starts checked.
            maps?.let { intent.putExtra("maps", it) }
            return intent
        }
        fun parseMapType(intent: Intent): Array<String>? {
            return intent.getStringArrayExtra("maps")
        }
    }

    @Inject
    lateinit var userCache: UserCache
    @Inject
    lateinit var fileRepository: FileRepository
    @Inject
    lateinit var mapMarkApi: MapMarkApi
    @Inject
    lateinit var commonApi: CommonApi

    /**
     * Created in code by initMap rather than inflated. It is nullable so the lifecycle forwarding
     * below does nothing if it does not exist.
     */
    var mapView: MapView? = null
    lateinit var mmzAdapter: MmzAdapter
    var location: LocationBean? = null
    /**
     * The marker currently on the map; locationMap removes it before adding a new one, so at most
     * one marker is shown.
     */
    var lastOverlay:Overlay? = null
    /**
     * Maps an image path to the id returned by uploadFileForever. It lives as long as the
     * activity, so a submit retried after a failure skips images already uploaded. Two items with
     * the same path also upload once.
     */
    val imageIdMap = mutableMapOf<String, Long>()
    var initialMaps:Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ADJUST_PAN with keyboardEnable pans the window so a focused field stays above the soft
        // keyboard.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()

        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }
        })
        initMapTypes()
        initMap()
        binding.btnOnlineKefu.onDebouncedClick { showKefu() }
        binding.tvStoreCategory.onDebouncedClick { showPickCategory() }
        binding.btnPickLocation.onDebouncedClick { showPickLocation(true) }
        binding.btnEditLocation.onDebouncedClick { showPickLocation(false) }
        binding.imagePickMmz.onDebouncedClick { TakeMmzActivity.startForResult(this){addMmz(it)}  }
        binding.btnSubmitRequestMark.onDebouncedClick { submitMapMarkOrder() }
        // mmzAdapter is lateinit, so this must run before toggleMmzVisible and before any addMmz
        // callback.
        initMmzRecycleView()
        toggleMmzVisible()
    }

    private fun showKefu(){
        KefuFragment().show(supportFragmentManager,"kefu")
    }

    private fun initMmzRecycleView() {
        mmzAdapter = MmzAdapter()
        binding.recycleMmz.adapter = mmzAdapter
        binding.recycleMmz.layoutManager = GridLayoutManager(this, 2)
        binding.recycleMmz.addItemDecoration(GridSpaceItemDecoration(2,8,false))

        // The footer is the add-more tile shown at the end of the grid once it is visible; while
        // the grid is hidden, imagePickMmz is the entry point instead.
        val footerView = FooterMmzRecycleBinding.inflate(layoutInflater, null, false).root
        footerView.onDebouncedClick {
            val dialog = UploadMmzMenuDialog()
            dialog.onPhotoSuccess = { addMmz(it) }
            dialog.show(supportFragmentManager, "mmz")
        }
        mmzAdapter.setFooterView(footerView)

        // position is passed straight to removeAt, and toggleMmzVisible then re-checks whether the
        // grid should still show.
        mmzAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btnDelete -> removeMmz(position)
            }
        }
    }

    private fun initMapTypes() {
        val maps = parseMapType(intent)
        this.initialMaps = maps
        maps?.forEach {
            // Names outside the enum throw here; enum values without a checkbox fall to else and
            // are ignored.
            when (MapTypeEnum.valueOf(it)) {
                gaode -> binding.cbGaode.isChecked = true
                baidu -> binding.cbBaidu.isChecked = true
                sougou -> binding.cbSougou.isChecked = true
                tencent -> binding.cbTencent.isChecked = true
                weixin -> binding.cbWeixin.isChecked = true
                else -> Unit
            }
        }
    }

    private fun addMmz(items:Collection<ImageItem>){
        mmzAdapter.addData(items)
        toggleMmzVisible()
    }
    private fun removeMmz(position: Int){
        mmzAdapter.removeAt(position)
        toggleMmzVisible()
    }
    /**
     * Exactly one of the grid and imagePickMmz is visible: removing the last image hides the grid
     * and brings back the single pick button.
     */
    private fun toggleMmzVisible(){
        val visible = mmzAdapter.data.count() > 0
        binding.recycleMmz.visibility = if (visible) View.VISIBLE else View.GONE
        binding.imagePickMmz.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Map lifecycle is forwarded: resume after super, pause and destroy before super.
     */
    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Gestures are disabled both in the options and in uiSettings, so the map acts as a static
     * preview that only locationMap moves.
     */
    private fun initMap() {
        val mapOptions = BaiduMapOptions()
        mapOptions.compassEnabled(false)
            .scaleControlEnabled(false)
            .zoomControlsEnabled(false)
            .rotateGesturesEnabled(false)
            .scrollGesturesEnabled(false)
            .zoomGesturesEnabled(false)
            .overlookingGesturesEnabled(false)
        val mapView = MapView(this,mapOptions)

        val uiSettings=mapView.map.uiSettings
        uiSettings.setEnlargeCenterWithDoubleClickEnable(false)
        uiSettings.isAllGesturesEnabled=false
        uiSettings.isDoubleClickZoomEnabled=false
        uiSettings.setTwoTouchClickZoomEnabled(false)
        mapView.layoutParams= FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.mapContainer.addView(mapView)
        this.mapView = mapView
        locationMap()
    }
    /**
     * btnEditLocation stays visible only while no location is set. With a location, the map
     * animates to it at zoom 24 and the old marker is swapped for a new jumping one. When initMap
     * calls it, location is null, so only the button visibility is set.
     */
    fun locationMap(){
        binding.btnEditLocation.visibility = if (location == null) View.VISIBLE else View.GONE
        location?.let { locationBean ->

            val builder = MapStatus.Builder()
            builder.target(LatLng(locationBean.latitude, locationBean.longitude)).zoom(24f)
            mapView?.map?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

            lastOverlay?.let { 
                mapView?.map?.removeOverLays(listOf(it))
            }
            val option = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ldt))
                .position(LatLng(locationBean.latitude, locationBean.longitude))
                .animateType(MarkerOptions.MarkerAnimateType.jump)
            // Stores the new marker so the next call can remove it.
            lastOverlay = mapView?.map?.addOverlay(option)
        }
    }
    fun showPickCategory(){
        val dialog = PickStoreCategoryDialog()
        dialog.onPickListener = {
            binding.tvStoreCategory.text = it
        }
        dialog.show(supportFragmentManager,"pickCategory")
    }
    fun showPickLocation(changeAddress:Boolean){
        PickLocationActivity.startForResult(this,location){ locationBean ->
            this.location = locationBean
            locationMap()
            if (changeAddress){
                binding.etAddress.setText(locationBean.address)
            }
        }
    }

    /**
     * Joins the enum names of the checked boxes. For example, with Tencent and Baidu checked the
     * result is "baidu,tencent", because mapOf keeps insertion order and not click order.
     */
    private fun calcMaps():String{
        return getAllMapCkbs()
            .filter { it.key.isChecked }
            .map { it.value.name }
            .joinToString(",")
    }
    private fun getAllMapCkbs(): Map<AppCompatCheckBox, MapTypeEnum> {
        return mapOf(
            binding.cbBaidu to baidu,
            binding.cbGaode to gaode,
            binding.cbSougou to sougou,
            binding.cbTencent to tencent,
            binding.cbWeixin to weixin,
        )
    }
    /**
     * Maps the number of checked boxes to a FeatureEnum: 3 checked gives MAPMARK_THREE, and 0
     * gives null.
     */
    private fun calcFeature(): FeatureEnum? {
        val count = getAllMapCkbs().count { it.key.isChecked }
        return when(count){
            1 -> FeatureEnum.MAPMARK_ONE
            2 -> FeatureEnum.MAPMARK_TWO
            3 -> FeatureEnum.MAPMARK_THREE
            4 -> FeatureEnum.MAPMARK_FOUR
            5 -> FeatureEnum.MAPMARK_FIVE
            6 -> FeatureEnum.MAPMARK_SIX
            7 -> FeatureEnum.MAPMARK_SEVEN
            else -> null
        }
    }

    /***
     * 提交新的标注订单
     */
    fun submitMapMarkOrder(){
        // validate guarantees that location and calcFeature() are non-null, which the !! operators
        // below rely on.
        if (!validate()) return
        // The DTO captures the form as it is at the moment of tapping, before the login step.
        val requestMapInfo = RequestMapMarkDto().apply {
            storeName = binding.etStoreName.value()
            phone = binding.etContactPhone.value()
            storeCategory = binding.tvStoreCategory.text.toString().trim()
            businessPhone = binding.etBusinessPhone.value()
            businessHours = binding.etBusinessHours.value()
            address = binding.etAddress.value()
            houseNumber = binding.etHouseNumber.value()
            description = binding.etDescription.value()
            latitude = location!!.latitude
            longitude = location!!.longitude
            maps = calcMaps()
            feature = calcFeature()!!.name
        }
        ensureLogin(this,userCache){
            // Shown only once logged in, so backing out of login leaves no dialog up. It cannot be
            // cancelled, so every exit path below must dismiss it itself.
            val progress = ProgressDialog.show(this, "", "正在上传资料，请稍后...", true, false)
            launch {
                // The product list for the feature must come back successful and non-empty; each
                // failing branch dismisses the dialog and returns.
                val productListResponse = commonApi.productList(ProductListDto(calcFeature()))
                if (!productListResponse.success()){
                    ToastUtils.showShort(productListResponse.message)
                    UMCrash.generateCustomLog("获取商品列表失败", UMConstants.CUST_EXCEPTION_TYPE_LOAD_PRODUCT_LIST)
                    progress.dismiss()
                    return@launch
                }
                if (productListResponse.data == null){
                    ToastUtils.showShort("没有对应的产品,请重新选择要标注的地图")
                    UMCrash.generateCustomLog("没有对应的产品", UMConstants.CUST_EXCEPTION_TYPE_NONE_PRODUCT)
                    progress.dismiss()
                    return@launch
                }
                if (productListResponse.data!!.count() == 0){
                    ToastUtils.showShort("没有对应的产品,请重新选择要标注的地图")
                    UMCrash.generateCustomLog("没有对应的产品", UMConstants.CUST_EXCEPTION_TYPE_NONE_PRODUCT)
                    progress.dismiss()
                    return@launch
                }

                // 上传图片
                val imageIds = mutableListOf<Long>()
                // Uploads run one after another in adapter order. An id already in imageIdMap is
                // reused, and return@forEach moves on to the next item without uploading.
                mmzAdapter.data.forEach {
                    imageIdMap[it.path]?.let { imageId ->
                        imageIds += imageId
                        return@forEach
                    }
                    var file = File(it.path)
                    // Files over 1,024,000 bytes are re-encoded as JPEG at quality 80 with a size
                    // cap of that limit; smaller files are uploaded unchanged. For example, a 2.5
                    // MB photo is compressed, while an 800 KB one is sent as is.
                    if (file.length() > 1024 * 1000) {
                        file = Compressor.compress(context, File(it.path)) {
                            quality(80)
                            format(Bitmap.CompressFormat.JPEG)
                            size(1024 * 1000)
                        }
                    }
                    LogUtils.d("image: ${it.path}\n compressed image: ${file.absolutePath}")
                    val uploadResponse = fileRepository.uploadFileForever(file)
                    // One failed upload aborts the whole submit. Ids stored earlier in this pass
                    // stay in imageIdMap, so the next attempt resumes after them.
                    if (!uploadResponse.success()){
                        UMCrash.generateCustomLog("上传图片${it.path}失败,${uploadResponse.message}", UMConstants.CUST_EXCEPTION_TYPE_UPLOAD_IMAGE)
                        ToastUtils.showShort("上传图片${it.path}失败,${uploadResponse.message}")
                        progress.dismiss()
                        return@launch
                    }
                    imageIdMap[it.path] = uploadResponse.data!!
                    imageIds += uploadResponse.data!!
                }
                // imageIds follows adapter order, cached entries included.
                requestMapInfo.imageIds = imageIds

                val response = mapMarkApi.request_mapmark(requestMapInfo)
                if (!response.success()){
                    ToastUtils.showShort(response.message)
                    progress.dismiss()
                    return@launch
                }
                val id = response.data!!.id
                // The detail screen is started before finish, so backing out of it does not return
                // to this form.
                ActivityUtils.startActivity(MarkOrderDetailActivity.createIntent(context,id))
                progress.dismiss()
                finish()
            }
        }
    }

    private fun validate():Boolean{
        // The non-short-circuit infix and calls validateEmpty on every field, so each blank field
        // shows its error at once instead of stopping at the first one.
        var validateOk = true and
            binding.etStoreName.validateEmpty() and
            binding.etContactPhone.validateEmpty() and
            binding.tvStoreCategory.validateEmpty() and
            binding.etBusinessPhone.validateEmpty() and
            binding.etBusinessHours.validateEmpty() and
            binding.etAddress.validateEmpty() and
            binding.etHouseNumber.validateEmpty()
        if (!validateOk) return false

        // Checks run in order and stop at the first failure, each with its own toast.
        if (location == null){
            ToastUtils.showShort("请定位地址")
            return false
        }
        if (getAllMapCkbs().count { it.key.isChecked } == 0){
            ToastUtils.showShort("请选择要标注的地图")
            return false
        }
        // With at most five boxes and at least one checked, this cannot be null here, but it backs
        // the !! in submitMapMarkOrder.
        if (calcFeature() == null){
            ToastUtils.showShort("没有对应的产品,请重新选择要标注的地图")
            return false
        }
        if (mmzAdapter.data.count() == 0){
            ToastUtils.showShort("请选择门面照")
            return false
        }
        return true
    }
    /**
     * Whitespace-only text counts as blank. A valid field has its previous error cleared so a
     * stale message does not linger.
     */
    private fun TextView.validateEmpty():Boolean{
        if (this.text.isBlank()){
            this.error = "不能为空"
            return false
        }else{
            this.error = null
            return true
        }
    }
}
