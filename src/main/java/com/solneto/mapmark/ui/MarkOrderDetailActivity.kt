/*
 * Shows one mark order, fetched by the id carried in the launching intent. The screen lists its
 * text fields, shows its images in a two-column grid, checks its map types, places a fixed map
 * marker at its coordinates, and shows a pay button while the order is pending. onCreate sets up
 * the pay helper, the map view and the image grid before it loads the order, so the map and
 * adapter exist when the data arrives. The loaded order is kept in markOrder, and after payment
 * the pay-success callback sets its status to PAID and rebinds the same views. The activity
 * forwards its resume, pause and destroy calls to the map view.
 */
package com.solneto.mapmark.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.umeng.umcrash.UMCrash
import com.solneto.mapmark.R
import com.solneto.mapmark.adapter.RemoteMmzAdapter
import com.solneto.mapmark.bean.MapTypeEnum
import com.solneto.mapmark.databinding.ActivityMarkOrderDetailBinding
import com.solneto.mapmark.utils.UMConstants
import com.solneto.xbqcomponent.recyleview.GridSpaceItemDecoration
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.pay.ChoosePayTypeDialog
import com.solneto.xbqcore.pay.XbqPayUtils
import com.solneto.xbqcore.ui.PicturePreviewActivity
import com.solneto.xbqnet.FileRepository
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.base.DeleteDto
import com.solneto.xbqnet.mapmark.MapMarkApi
import com.solneto.xbqnet.mapmark.constants.MarkOrderStatusEnum
import com.solneto.xbqnet.mapmark.dto.BindOrderDto
import com.solneto.xbqnet.mapmark.vo.MarkOrderDetailVO
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarkOrderDetailActivity : Hilt_MarkOrderDetailActivity<ActivityMarkOrderDetailBinding>() {

    /**
     * Created in initMap and added to mapContainer; it is nullable, so the lifecycle forwards and
     * locationMap skip their map calls when it is absent.
     */
    var mapView: MapView? = null

    /**
     * Holds the order from the last successful load; it stays null after a failed load, and then
     * the pay-success callback does nothing.
     */
    var markOrder: MarkOrderDetailVO? = null

    /**
     * The marker now on the map, kept so that locationMap can remove it before adding a new one
     * and leave a single marker.
     */
    var lastOverlay: Overlay? = null

    @Inject
    lateinit var mapMarkApi: MapMarkApi

    @Inject
    lateinit var mmzAdapter: RemoteMmzAdapter

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var fileRepository: FileRepository

    @Inject
    lateinit var xbqPayUtils: XbqPayUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                finish()
            }
        })
        // Order matters: the map view and adapter must exist before loadMarkOrder, whose result
        // calls locationMap and mmzAdapter.setList.
        initPayUtils()
        initMap()
        initRecycleView()
        loadMarkOrder()
    }

    /**
     * Each map lifecycle call is forwarded so the map view resumes, pauses and releases itself
     * together with the activity.
     */
    override fun onResume() {
        mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    private fun initPayUtils(){
        // Registering xbqPayUtils as a lifecycle observer lets it follow this activity's
        // lifecycle.
        lifecycle.addObserver(xbqPayUtils)
        xbqPayUtils.apply {
            // The lambda's markOrder parameter shadows the field. Its orderAttr is converted with
            // toLong and paired with the payment order number to bind the two. A failed bind is
            // logged with both ids and the pay type, then its message is toasted, and the lambda
            // returns the bind's success flag.
            setOnConfirmOrderSuccess{markOrder, order->
                val bindResp = mapMarkApi.bind_order(BindOrderDto(markOrder.orderAttr.toLong(), order.orderNo))
                if (!bindResp.success()) {
                    //订单绑定失败，日志上报
                    UMCrash.generateCustomLog("绑定订单失败,markOrderId:${markOrder.orderAttr}, orderNo:${order.orderNo},paytype:${order.payType}",UMConstants.CUST_EXCEPTION_TYPE_BIND_ORDER)
                    ToastUtils.showShort(bindResp.message)
                }
                bindResp.success()
            }
            // Updates the cached order in place instead of reloading it; rebinding with PAID hides
            // the pay button and turns the status text red7.
            setOnPaySuccessCallback {
                markOrder?.run {
                    status = MarkOrderStatusEnum.PAID
                    bindMarkOrder(this)
                }
            }
        }
    }

    /**
     * The id comes from parseData, so a missing extra requests order 0. A response whose success
     * is false leaves the views empty and markOrder null, with no message shown.
     */
    fun loadMarkOrder(){
        val markOrderId = parseData(intent)
        launch {
            val markOrderResp = mapMarkApi.mark_order_detail(DeleteDto(markOrderId))
            if (markOrderResp.success()) {
                val order = markOrderResp.data!!
                markOrder = order
                bindMarkOrder(order)
                locationMap(order.latitude, order.longitude)
            }
        }
    }

    /**
     * Runs both after loading and after payment on the same views, so each branch sets the
     * button's visibility and its click handler, and the hidden branch clears the handler.
     */
    private fun bindMarkOrder(markOrder: MarkOrderDetailVO){
        binding.run {
            tvStatus.text = markOrder.status.desc
            tvOrderNo.text = markOrder.orderNo
            tvStoreName.text = markOrder.storeName
            tvContactPhone.text = markOrder.phone
            tvStoreCategory.text = markOrder.storeCategory
            tvBusinessPhone.text = markOrder.businessPhone
            tvBusinessHours.text = markOrder.businessHours
            tvAddress.text = markOrder.address
            tvHouseNumber.text = markOrder.houseNumber
            tvDescription.text = markOrder.description
            mmzAdapter.setList(markOrder.images)
            bindMaps(markOrder)
            makeOrderStatusColor(markOrder)
            if (markOrder.status == MarkOrderStatusEnum.PENDING) {
                btnPayOrder.visibility = View.VISIBLE
                // The price is shown as received; a price of 9.9 gives a label ending in ¥9.9.
                btnPayOrder.text = "支付 ¥${markOrder.price}"
                btnPayOrder.onDebouncedClick {
                    payOrder(markOrder)
                }
            } else {
                btnPayOrder.visibility = View.GONE
                btnPayOrder.setOnClickListener(null)
            }
        }
    }

    /**
     * The pay type chosen in the dialog goes to confirmCommonProductOrder with the order's
     * productSku and its id as a string. Binding the resulting payment order happens in the
     * callback registered in initPayUtils.
     */
    private fun payOrder(markOrder: MarkOrderDetailVO) {
        val orderId = markOrder.id
        ChoosePayTypeDialog().apply {
            setPayClickListener { payType->
                xbqPayUtils.confirmCommonProductOrder(markOrder.productSku, orderId.toString(), payType, this@MarkOrderDetailActivity)
            }
        }.show(supportFragmentManager, "payorder")
    }

    /**
     * Two columns, with 8 passed as the spacing to the item decoration. Tapping an image previews
     * every image in the adapter: each imageId is turned into a download URL, and the preview
     * opens at the tapped position.
     */
    private fun initRecycleView(){
        binding.recycleMmz.run {
            adapter = mmzAdapter
            layoutManager = GridLayoutManager(this@MarkOrderDetailActivity, 2)
            addItemDecoration(GridSpaceItemDecoration(2, 8, false))
            mmzAdapter.setOnItemClickListener { adapter, view, position->
                PicturePreviewActivity.startPreview(mmzAdapter.data.map { Uri.parse(fileRepository.getDownloadUrl(it.imageId)) }, position)
            }
        }
    }

    private fun bindMaps(markOrder: MarkOrderDetailVO){
        // maps is a comma-separated list compared case-sensitively with the enum names. For
        // example, "baidu,,weixin" gives [baidu, weixin] and checks only those two boxes, while an
        // empty string checks none.
        val maps = markOrder.maps.split(",").filter { it.isNotBlank() }
        binding.run {
            cbBaidu.setChecked(maps.contains(MapTypeEnum.baidu.name))
            cbGaode.isChecked = maps.contains(MapTypeEnum.gaode.name)
            cbSougou.isChecked = maps.contains(MapTypeEnum.sougou.name)
            cbTencent.isChecked = maps.contains(MapTypeEnum.tencent.name)
            cbWeixin.isChecked = maps.contains(MapTypeEnum.weixin.name)
        }
    }

    /**
     * Any status other than the three listed falls back to gray9.
     */
    private fun makeOrderStatusColor(order: MarkOrderDetailVO){
        binding.tvStatus.setTextColor(context.resources.getColor(when(order.status){
            MarkOrderStatusEnum.PENDING->{
                R.color.green7
            }
            MarkOrderStatusEnum.PAID->{
                R.color.red7
            }
            MarkOrderStatusEnum.REFUNDED->{
                R.color.gold7
            }
            else -> {
                R.color.gray9
            }
        }))
    }

    /**
     * Every control and gesture is turned off, both in the options and in uiSettings, so the map
     * is a fixed preview that only locationMap moves.
     */
    private fun initMap(){
        val options = BaiduMapOptions().apply {
            compassEnabled(false)
            scaleControlEnabled(false)
            zoomControlsEnabled(false)
            rotateGesturesEnabled(false)
            scrollGesturesEnabled(false)
            zoomGesturesEnabled(false)
            overlookingGesturesEnabled(false)
        }
//创建mapView并插入到容器
        mapView = MapView(this, options).apply {
            map.uiSettings.run {
                setEnlargeCenterWithDoubleClickEnable(false)
                setAllGesturesEnabled(false)
                setDoubleClickZoomEnabled(false)
                setTwoTouchClickZoomEnabled(false)
            }
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding.mapContainer.addView(this)
        }
    }

    /**
     * Animates the camera to the given point at zoom 24, then replaces the previous marker with a
     * jumping marker at the same point and records it in lastOverlay.
     */
    fun locationMap(latitude: Double, longitude: Double){
        //移动地图到当前位置
        val mapStatus = MapStatus.Builder().apply {
            target(LatLng(latitude, longitude))
            zoom(24F)
        }.build()
        mapView?.map?.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        //删除原有标记
        lastOverlay?.run {
            mapView?.map?.removeOverLays(listOf(this))
        }
        //添加标记
        val marker = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ldt))
                .position(LatLng(latitude, longitude))
                .animateType(MarkerOptions.MarkerAnimateType.jump)
        lastOverlay = mapView?.map?.addOverlay(marker)
    }

    companion object{
        /**
         * Stores the id under markOrderId, the same key that parseData reads.
         */
        fun createIntent(context: Context, markOrderId: Long): Intent {
            val intent = Intent(context, MarkOrderDetailActivity::class.java)
            intent.putExtra("markOrderId", markOrderId)
            return intent
        }

        /**
         * Returns 0 when the extra is absent.
         */
        fun parseData(intent: Intent): Long {
            return intent.getLongExtra("markOrderId", 0L)
        }
    }
}
