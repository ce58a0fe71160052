package com.solneto.xbqnet.common.dto

import com.solneto.xbqnet.constants.PayTypeEnum

/**
 * Orders one product. orderAttr carries what the order is for (the map-mark order's id).
 */
data class ConfirmOrderDto(
    val productSku: String,
    val orderAttr: String,
    val payType: PayTypeEnum
)
