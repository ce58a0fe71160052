package com.solneto.mapmark.cache

import com.blankj.utilcode.util.SPUtils

/**
 * Falls back to 北京 until cacheMyCity has stored a city.
 */
fun getMyCity(): String = SPUtils.getInstance().getString("my_city", "北京")

fun cacheMyCity(city: String) {
    SPUtils.getInstance().put("my_city", city)
}

/**
 * Whether the user has agreed to the privacy policy on an earlier launch.
 */
fun isPrivacyAgreed(): Boolean = SPUtils.getInstance().getBoolean("privacy_agreed", false)

fun agreePrivacy() {
    SPUtils.getInstance().put("privacy_agreed", true)
}
