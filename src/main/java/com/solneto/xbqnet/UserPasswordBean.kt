package com.solneto.xbqnet

/**
 * The user name and password remembered for logging in again at start.
 */
data class UserPasswordBean(val userName: String, val password: String)
