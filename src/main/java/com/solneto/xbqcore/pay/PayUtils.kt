/*
 * Base of WxPayUtils. confirmOrder forwards the dto to the server unchanged, and subclasses call
 * confirmPaid after the provider's success to poll through OrderStatusFetcher.
 */
package com.solneto.xbqcore.pay

import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.common.dto.ConfirmOrderDto
import com.solneto.xbqnet.common.vo.OrderVO

/**
 * What the WeChat and Alipay payments share: the order they pay is confirmed on the server, and a
 * payment the provider reports as made counts once the server reads the order PAID.
 */
abstract class PayUtils(
    val commonApi: CommonApi,
    val userCache: UserCache,
    val orderStatusFetcher: OrderStatusFetcher
) {

    suspend fun confirmOrder(dto: ConfirmOrderDto): DataResponse<OrderVO> = commonApi.confirmOrder(dto)

    /**
     * Called when the payment provider reports the order paid.
     */
    protected suspend fun confirmPaid(order: OrderVO): PayResult =
        if (orderStatusFetcher.fetchUntilPaid(order.orderNo)) {
            PayResult.Paid
        } else {
            // Reached when none of the asks read PAID. The payment may still land later, so the
            // message tells the user the result is being confirmed and to refresh, rather than
            // calling it failed.
            PayResult.Unpaid("支付结果确认中，请稍后刷新查看")
        }
}
