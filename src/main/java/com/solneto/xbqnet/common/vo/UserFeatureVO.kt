package com.solneto.xbqnet.common.vo

import com.solneto.xbqnet.constants.FeatureEnum

/**
 * A feature the user has bought, and whether it is still valid.
 */
data class UserFeatureVO(val feature: FeatureEnum, val isValid: Boolean)
