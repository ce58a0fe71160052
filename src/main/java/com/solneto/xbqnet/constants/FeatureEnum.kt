/*
 * Each name is also the string that RequestMapMarkDto.feature sends, chosen by the number of maps.
 */
package com.solneto.xbqnet.constants

/**
 * What a user can buy: marking the shop on one to seven maps.
 */
enum class FeatureEnum {
    MAPMARK_ONE,
    MAPMARK_TWO,
    MAPMARK_THREE,
    MAPMARK_FOUR,
    MAPMARK_FIVE,
    MAPMARK_SIX,
    MAPMARK_SEVEN
}
