/*
 * Body of both register and login: the typed user name and password.
 */
package com.solneto.xbqnet.common.dto

data class LoginDto(val userName: String, val password: String)
