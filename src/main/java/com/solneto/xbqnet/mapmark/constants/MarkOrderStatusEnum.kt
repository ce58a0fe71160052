/*
 * States of a map-mark order; desc holds each state's display text.
 */
package com.solneto.xbqnet.mapmark.constants

enum class MarkOrderStatusEnum(val desc: String) {
    PENDING("待支付"),
    PAID("已支付"),
    REFUNDED("已退款")
}
