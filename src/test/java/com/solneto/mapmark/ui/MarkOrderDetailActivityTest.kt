/*
 * Drives the order detail screen against the test backend. An order with two uploaded photos is
 * created through the app's network module, and the screen is built for its id. The test checks
 * every field, the status colour, the checked maps, the map centre, the pay label and the photo
 * preview intent. Payment is tried twice through the Alipay choice in the pay dialog. The first
 * try comes back unpaid and leaves the order pending. The second try has the backend record the
 * pay order as paid, so the screen switches to the paid state. The mark order's id is what links
 * it to its pay order, through orderAttr.
 */
package com.solneto.mapmark.ui

import android.net.Uri
import android.view.View
import com.alipay.sdk.app.PayTask
import com.baidu.mapapi.map.MapView
import com.solneto.AppTestSupport.appUserCache
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.loginNewUser
import com.solneto.AppTestSupport.tap
import com.solneto.AppTestSupport.waitFor
import com.solneto.TestBackend
import com.solneto.mapmark.R
import com.solneto.xbqcore.pay.ChoosePayTypeDialog
import com.solneto.xbqcore.ui.PicturePreviewActivity
import com.solneto.xbqnet.FileRepository
import com.solneto.xbqnet.XbqNetModule
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.mapmark.dto.RequestMapMarkDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MarkOrderDetailActivityTest {

    private val server = TestBackend.server
    /**
     * These are the form values the screen must echo back. maps names baidu and tencent, which are
     * the first and fourth of the five map checkboxes asserted below.
     */
    private val request = RequestMapMarkDto().apply {
        storeName = "小王面馆"; phone = "13800000000"; storeCategory = "餐饮"; businessPhone = "0571-12345678"
        businessHours = "9:00-21:00"; address = "杭州市文三路"; houseNumber = "88号"; description = "老店"
        latitude = 30.27; longitude = 120.15; maps = "baidu,tencent"; feature = FeatureEnum.MAPMARK_TWO.name
    }

    @Before
    fun setUp() {
        freshApp()
        // Order creation and payment both need a logged-in user in the cache.
        loginNewUser()
    }

    /** Uploads two photos and requests the order, as the request form does. */
    private fun createOrder(): Long = runBlocking {
        val cache = appUserCache()
        val commonApi = XbqNetModule().provideCommonApi(cache)
        request.imageIds = (1..2).map { i ->
            val file = File.createTempFile("mmz", ".jpg").apply { writeBytes(byteArrayOf(i.toByte())) }
            // The !! makes a failed upload fail the test here rather than leave a null image id in
            // the request.
            FileRepository(cache, commonApi).uploadFileForever(file).data!!
        }
        // Returns the new order's id, which the screen is opened with and the backend's records
        // are matched by.
        XbqNetModule().provideMapMarkApi(cache).request_mapmark(request).data!!.id
    }

    /**
     * Opens the pay dialog, found by its "payorder" tag, and chooses Alipay in it.
     */
    private fun payWithAlipay(activity: MarkOrderDetailActivity) {
        tap(activity.binding.btnPayOrder)
        (activity.supportFragmentManager.findFragmentByTag("payorder") as ChoosePayTypeDialog).binding.btnAliPay.performClick()
    }

    @Test
    fun showsThePendingOrderAndPayingItWithAlipayMarksItPaid() {
        val id = createOrder()
        val activity = Robolectric.buildActivity(MarkOrderDetailActivity::class.java,
            MarkOrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get()
        val b = activity.binding
        // The screen loads the order asynchronously. The order number is shown as "M" followed by
        // the id, for example "M7" for id 7.
        waitFor("the order") { b.tvOrderNo.text == "M$id" }

        assertEquals(listOf(request.storeName, request.phone, request.storeCategory, request.businessPhone,
            request.businessHours, request.address, request.houseNumber, request.description, "待支付"),
            listOf(b.tvStoreName, b.tvContactPhone, b.tvStoreCategory, b.tvBusinessPhone, b.tvBusinessHours,
                b.tvAddress, b.tvHouseNumber, b.tvDescription, b.tvStatus).map { it.text.toString() })
        // A pending order shows its status in green7; a paid order uses red7, as checked at the
        // end.
        assertEquals(activity.getColor(R.color.green7), b.tvStatus.currentTextColor)
        assertEquals(listOf(true, false, false, true, false),
            listOf(b.cbBaidu, b.cbGaode, b.cbSougou, b.cbTencent, b.cbWeixin).map { it.isChecked })
        // The map view is added to the container at runtime, so it is taken as the container's
        // first child.
        val map = b.mapContainer.getChildAt(0) as MapView
        map.map.mapStatus.target.run { assertEquals(listOf(30.27, 120.15), listOf(latitude, longitude)) }
        assertEquals("支付 ¥179.00", b.btnPayOrder.text)

        // The adapter keeps the photos in upload order, so the image ids match one to one.
        assertEquals(request.imageIds, activity.mmzAdapter.data.map { it.imageId })
        // Tapping the second photo must open the preview at position 1. The preview also receives
        // every photo's download URI, built from the server URL and each image id.
        b.recycleMmz.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PicturePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(request.imageIds.map { Uri.parse("${server.url}common/file/download/$it") },
            preview.getParcelableArrayListExtra<Uri>("uris"))
        assertEquals(1, preview.getIntExtra("position", -1))

        // The Alipay stand-in answers as if the user left Alipay unpaid.
        payWithAlipay(activity)
        // A cancelled payment only shows a toast; the status stays pending and the pay button
        // stays visible.
        waitFor("the unpaid answer") { latestToast() == "支付已取消" }
        val markOrder = server.markOrders.single { it.id == id }
        // The pay order created for this mark order carries the mark order's id as its orderAttr.
        assertEquals(id.toString(), server.payOrders.getValue(markOrder.payOrderNo!!).vo.orderAttr)
        assertEquals("待支付", b.tvStatus.text)
        assertEquals(View.VISIBLE, b.btnPayOrder.visibility)

        // Before the next Alipay payment returns, the backend is told this pay order was paid, so
        // the status the screen then shows is 已支付.
        PayTask.payNext { server.notifyPaid(markOrder.payOrderNo!!) }
        payWithAlipay(activity)
        waitFor("the payment") { b.tvStatus.text == "已支付" }
        assertEquals(activity.getColor(R.color.red7), b.tvStatus.currentTextColor)
        // A paid order hides the pay button.
        assertEquals(View.GONE, b.btnPayOrder.visibility)
    }
}
