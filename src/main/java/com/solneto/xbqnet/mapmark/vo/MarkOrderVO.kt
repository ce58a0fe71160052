package com.solneto.xbqnet.mapmark.vo

import com.solneto.xbqnet.mapmark.constants.MarkOrderStatusEnum
import java.math.BigDecimal
import java.sql.Timestamp

data class MarkOrderVO(
    val id: Long,
    val status: MarkOrderStatusEnum,
    val createTime: Timestamp,
    val price: BigDecimal
)
