/*
 * Chooses WeChat or Alipay for an order, matching the two pay calls.
 */
package com.solneto.xbqnet.constants

enum class PayTypeEnum {
    WXPAY,
    ALIPAY
}
