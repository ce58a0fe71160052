package com.solneto.xbqnet.mapmark.dto

/**
 * Binds the product order orderNo, which pays for it, to a map-mark order.
 */
data class BindOrderDto(val markOrderId: Long, val orderNo: String)
