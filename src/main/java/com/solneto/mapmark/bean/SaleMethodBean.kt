package com.solneto.mapmark.bean

/**
 * A sale method for shop owners: its title and its page, a path in the assets.
 */
data class SaleMethodBean(val title: String, val url: String)
