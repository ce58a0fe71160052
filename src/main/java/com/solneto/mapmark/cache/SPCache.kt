package com.solneto.mapmark.cache

import com.blankj.utilcode.util.SPUtils

/**
 * Falls back to 北京 until cacheMyCity has stored a city.
 */
fun getMyCity(): String = SPUtils.getInstance().getString("my_city", "北京")

fun cacheMyCity(city: String) {
    SPUtils.getInstance().put("my_city", city)
}
