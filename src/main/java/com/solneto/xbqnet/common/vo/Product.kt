/*
 * One product for sale; its sku is what ConfirmOrderDto.productSku names.
 */
package com.solneto.xbqnet.common.vo

import com.solneto.xbqnet.constants.FeatureEnum
import java.math.BigDecimal

data class Product(
    val sku: String,
    val name: String,
    val feature: FeatureEnum,
    val price: BigDecimal
)
