package com.solneto.xbqnet.common.dto

import com.solneto.xbqnet.constants.FeatureEnum

/**
 * Asks for the products of one feature, or of all when it is null.
 */
data class ProductListDto(val feature: FeatureEnum?)
