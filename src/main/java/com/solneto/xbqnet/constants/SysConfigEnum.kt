/*
 * keyName indexes the configs map; both entries fall back to a null default.
 */
package com.solneto.xbqnet.constants

/**
 * The server's configs that the app reads: each key with the value used while the server has
 * given none.
 */
enum class SysConfigEnum(val keyName: String, val value: String?) {
    IS_CHARGE("IS_CHARGE", null),
    KEFU_PHONE("KEFU_PHONE", null)
}
