/*
 * Runs XbqPayUtils end to end against TestBackend. Confirming creates an order on the server, the
 * confirm callback decides whether payment starts, and WeChat or Alipay outcomes end in a toast or
 * in the success callback. setUp starts a fresh app, registers and stores a new user, builds both
 * payment utilities the way the app wires them, and attaches payUtils to the activity's lifecycle.
 * Each test passes the Job from confirmCommonProductOrder to finish before checking server state.
 */
package com.solneto.xbqcore.pay

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.latestToast
import com.solneto.TestBackend
import com.solneto.xbqnet.UserCacheImpl
import com.solneto.xbqnet.XbqNetModule
import com.solneto.xbqnet.base.DeleteDto
import com.solneto.xbqnet.common.dto.ConfirmOrderDto
import com.solneto.xbqnet.common.dto.LoginDto
import com.solneto.xbqnet.common.vo.OrderVO
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.constants.OrderStatusEnum
import com.solneto.xbqnet.constants.PayTypeEnum
import com.solneto.xbqnet.mapmark.constants.MarkOrderStatusEnum
import com.solneto.xbqnet.mapmark.dto.BindOrderDto
import com.solneto.xbqnet.mapmark.dto.RequestMapMarkDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class XbqPayUtilsTest {

    /**
     * The server object holds every order the tests create, so each test picks out its own order
     * by number or takes the last one.
     */
    private val server = TestBackend.server
    private val module = XbqNetModule()
    private val cache = UserCacheImpl()
    private val commonApi by lazy { module.provideCommonApi(cache) }
    private val mapMarkApi by lazy { module.provideMapMarkApi(cache) }

    private lateinit var activity: FragmentActivity
    private lateinit var payUtils: XbqPayUtils
    private var paySuccesses = 0

    @Before
    fun setUp() {
        freshApp()
        // The data returned by registration is saved into cache, and both APIs and the payment
        // utilities are built with that same cache.
        runBlocking { cache.saveLoginData(commonApi.register(LoginDto(TestBackend.newUserName(), "pw")).data!!) }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As the activity component builds it.
        val context = activity.applicationContext
        payUtils = XbqPayUtils(
            WxPayUtils(activity, commonApi, cache, OrderStatusFetcher(commonApi, cache, context)),
            AliPayUtils(commonApi, cache, OrderStatusFetcher(commonApi, cache, context))
        )
        activity.lifecycle.addObserver(payUtils)
        // Counts success callbacks so that tests can assert zero or exactly one.
        payUtils.setOnPaySuccessCallback { paySuccesses++ }
    }

    /**
     * Runs the main looper, whose clock the status polling follows, until the payment has ended.
     */
    private fun finish(job: Job) {
        val end = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            // A 20-second wall-clock limit turns a hung payment into a failure instead of an
            // endless loop.
            check(System.currentTimeMillis() < end) { "the payment didn't end" }
            // Each pass moves the looper clock forward by 100 ms so delayed status polling gets to
            // run. The short real sleep gives work on other threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun confirmingCreatesAnOrderOfTheProductsPrice() {
        val product = server.products[2]
        var confirmed: Pair<ConfirmOrderDto, OrderVO>? = null
        payUtils.setOnConfirmOrderSuccess { dto, order ->
            confirmed = dto to order
            // Returning true lets payment go ahead once the order exists.
            true
        }

        finish(payUtils.confirmCommonProductOrder(product.sku, "7", PayTypeEnum.ALIPAY, activity))

        val (dto, order) = confirmed!!
        assertEquals(ConfirmOrderDto(product.sku, "7", PayTypeEnum.ALIPAY), dto)
        // The order passed to the callback must equal the server's record of the same order
        // number.
        assertEquals(order, server.payOrders.getValue(order.orderNo).toVO())
        assertEquals(product.price, order.price)
    }

    @Test
    fun noPaymentStartsWhenTheConfirmedOrderIsRefused() {
        // Returning false refuses the confirmed order, so no payment starts.
        payUtils.setOnConfirmOrderSuccess { _, _ -> false }

        finish(payUtils.confirmCommonProductOrder(server.products[0].sku, "7", PayTypeEnum.ALIPAY, activity))

        // The order still exists on the server and stays unpaid.
        assertEquals(OrderStatusEnum.UNPAID, server.payOrders.values.last().status)
        // A payment that ended unpaid would have said so.
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals(0, paySuccesses)
    }

    @Test
    fun anUnpaidAnswerLeavesTheOrderUnpaid() {
        // WeChat isn't installed, and the Alipay stand-in answers as if the user left.
        for ((payType, message) in listOf(PayTypeEnum.WXPAY to "微信支付失败，请确认已安装微信", PayTypeEnum.ALIPAY to "支付已取消")) {
            var orderNo: String? = null
            // The callback is set again on every pass so that orderNo belongs to that pass's
            // order.
            payUtils.setOnConfirmOrderSuccess { _, order ->
                orderNo = order.orderNo
                true
            }

            finish(payUtils.confirmCommonProductOrder(server.products[0].sku, "7", payType, activity))

            // Both payment types leave the order unpaid, and each reports its own failure toast.
            assertEquals(OrderStatusEnum.UNPAID, server.payOrders.getValue(orderNo!!).status)
            assertEquals(message, latestToast())
        }
        assertEquals(0, paySuccesses)
    }

    @Test
    fun aPaidOrderRunsTheCallbackOnceAndPaysTheBoundMarkOrder() {
        val markOrder = runBlocking {
            val request = RequestMapMarkDto().apply {
                storeName = "小王面馆"
                maps = "baidu,gaode"
                feature = FeatureEnum.MAPMARK_TWO.name
            }
            // Creates a map-mark request and reads back its order. That order's product SKU and id
            // then drive the confirmation.
            val id = mapMarkApi.request_mapmark(request).data!!.id
            mapMarkApi.mark_order_detail(DeleteDto(id)).data!!
        }
        var orderNo: String? = null
        // Bound as the map-mark order screen binds it.
        payUtils.setOnConfirmOrderSuccess { dto, order ->
            orderNo = order.orderNo
            // dto.orderAttr carries the mark order id passed to confirmCommonProductOrder. Whether
            // the bind call succeeds decides whether payment continues.
            mapMarkApi.bind_order(BindOrderDto(dto.orderAttr.toLong(), order.orderNo)).success()
        }
        // The test plays Alipay: the user pays, and Alipay tells the server.
        PayTask.payNext { server.notifyPaid(orderNo!!) }

        finish(payUtils.confirmCommonProductOrder(markOrder.productSku, markOrder.id.toString(), PayTypeEnum.ALIPAY, activity))

        // The server recorded the payment, so the success callback runs exactly once, and the
        // bound mark order becomes PAID.
        assertEquals(1, paySuccesses)
        val paid = runBlocking { mapMarkApi.mark_order_detail(DeleteDto(markOrder.id)).data!! }
        assertEquals(MarkOrderStatusEnum.PAID, paid.status)
    }
}
