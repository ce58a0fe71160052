/*
 * Login result that UserCache stores; its defaults leave every field empty or zero.
 */
package com.solneto.xbqnet.common.vo

data class LoginVO(
    val token: String = "",
    val userName: String = "",
    val id: Long = 0L
)
