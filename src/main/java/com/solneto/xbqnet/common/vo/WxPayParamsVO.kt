package com.solneto.xbqnet.common.vo

/**
 * What WeChat's pay request needs, as the server signed it.
 */
data class WxPayParamsVO(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)
