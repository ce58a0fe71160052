/*
 * PayUtils.confirmPaid calls this after a provider reports success and maps the Boolean it returns
 * to Paid or Unpaid.
 */
package com.solneto.xbqcore.pay

import android.content.Context
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.common.dto.OrderNoDto
import com.solneto.xbqnet.constants.OrderStatusEnum
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import javax.inject.Inject

/**
 * Asks the server for an order's status until it reads PAID: the payment provider's notice may
 * reach the server a little after the app hears the payment went through.
 */
class OrderStatusFetcher @Inject constructor(
    val commonApi: CommonApi,
    val userCache: UserCache,
    @ApplicationContext val context: Context
) {

    /**
     * True once the order reads PAID; false when it still doesn't after [TRIES] asks.
     */
    suspend fun fetchUntilPaid(orderNo: String): Boolean {
        // The first ask is immediate, then one follows each 1000 ms wait: five asks and four
        // waits, about 4 s plus request time, before returning false.
        repeat(TRIES) { i ->
            if (i > 0) delay(DELAY_MILLIS)
            val resp = commonApi.orderStatus(OrderNoDto(orderNo))
            // A failed response or null data counts as not paid yet; anything orderStatus throws
            // passes straight to the caller.
            if (resp.success() && resp.data?.status == OrderStatusEnum.PAID) return true
        }
        return false
    }

    companion object {
        const val TRIES = 5
        const val DELAY_MILLIS = 1000L
    }
}
