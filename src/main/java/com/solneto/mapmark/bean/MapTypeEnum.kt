/*
 * Each constant lists the map names it covers. all is the union of the five single-map constants,
 * so adding a map means adding it there too.
 */
package com.solneto.mapmark.bean

/**
 * The maps a shop can be marked on. typeNames are the constant names that a request for this
 * choice ticks; all stands for the five maps.
 */
enum class MapTypeEnum(val typeNames: Array<String>) {
    gaode(arrayOf("gaode")),
    baidu(arrayOf("baidu")),
    sougou(arrayOf("sougou")),
    tencent(arrayOf("tencent")),
    weixin(arrayOf("weixin")),
    all(arrayOf("gaode", "baidu", "sougou", "tencent", "weixin"))
}
