/*
 * OrderVO.status carries this; orderStatus reports the change to PAID.
 */
package com.solneto.xbqnet.constants

/**
 * Whether a product order is paid.
 */
enum class OrderStatusEnum {
    UNPAID,
    PAID
}
