/*
 * The full view of one map-mark order as mark_order_detail returns it. Only status is mutable, and
 * createTime is the Timestamp type that TimestampTypeAdapter reads from epoch milliseconds.
 */
package com.solneto.xbqnet.mapmark.vo

import com.solneto.xbqnet.mapmark.constants.MarkOrderStatusEnum
import java.math.BigDecimal
import java.sql.Timestamp

class MarkOrderDetailVO(
    val id: Long,
    val orderNo: String,
    var status: MarkOrderStatusEnum,
    val storeName: String,
    val phone: String,
    val storeCategory: String,
    val businessPhone: String,
    val businessHours: String,
    val address: String,
    val houseNumber: String,
    val description: String,
    val latitude: Double,
    val longitude: Double,
    val maps: String,
    val images: List<MarkOrderImageVO>,
    val price: BigDecimal,
    val productSku: String,
    val createTime: Timestamp
)
