/*
 * Suspends through three steps: a server call for the order string, the SDK payment run via await,
 * and, when the SDK reports success, confirmPaid inherited from PayUtils. Every path ends in a
 * PayResult.
 */
package com.solneto.xbqcore.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.common.dto.OrderNoDto
import com.solneto.xbqnet.common.vo.OrderVO
import com.solneto.xbqutil.coroutine.await
import javax.inject.Inject

/**
 * Pays an order with Alipay: the server signs the order string, the Alipay SDK pays it.
 */
class AliPayUtils @Inject constructor(
    commonApi: CommonApi,
    userCache: UserCache,
    orderStatusFetcher: OrderStatusFetcher
) : PayUtils(commonApi, userCache, orderStatusFetcher) {

    suspend fun pay(activity: Activity, order: OrderVO): PayResult {
        val resp = commonApi.aliPayParams(OrderNoDto(order.orderNo))
        // A failed server response ends here with the server's message, and Alipay is never
        // opened.
        if (!resp.success()) return PayResult.Unpaid(resp.message)
        val orderInfo = resp.data!!
        // payV2 blocks until the user leaves Alipay, so it runs off the main thread.
        val result = await { PayTask(activity).payV2(orderInfo, true) }
        // Only "9000" goes on to confirmPaid. "6001" gives Unpaid with a cancel message. Any other
        // status, or a missing resultStatus key (null), gives a generic failure message.
        return when (result["resultStatus"]) {
            "9000" -> confirmPaid(order)
            "6001" -> PayResult.Unpaid("支付已取消")
            else -> PayResult.Unpaid("支付宝支付失败")
        }
    }
}
