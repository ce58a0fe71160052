/*
 * Wraps every server reply; built with no arguments, it counts as a success with no data.
 */
package com.solneto.xbqnet.base

/**
 * The server's answer to every call: code 0 with the data, or another code with the message that
 * says why.
 */
class DataResponse<T>(
    val code: Int = SUCCESS,
    val message: String = "",
    val data: T? = null
) {
    fun success(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 0
    }
}
