/*
 * Names an order by orderNo for the payment and status calls.
 */
package com.solneto.xbqnet.common.dto

data class OrderNoDto(val orderNo: String)
