package com.solneto.xbqnet.common.vo

import com.solneto.xbqnet.constants.OrderStatusEnum
import com.solneto.xbqnet.constants.PayTypeEnum
import java.math.BigDecimal

/**
 * An order of a product, paid or not.
 */
data class OrderVO(
    val orderNo: String,
    val productSku: String,
    val orderAttr: String,
    val price: BigDecimal,
    val payType: PayTypeEnum,
    val status: OrderStatusEnum
)
