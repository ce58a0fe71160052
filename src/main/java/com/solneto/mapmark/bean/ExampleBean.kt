package com.solneto.mapmark.bean

/**
 * A shop already marked, shown as an example. imageUrl is a path in the assets.
 */
data class ExampleBean(val imageUrl: String)
