package com.solneto

import backend.BackendServer
import java.util.concurrent.atomic.AtomicInteger

/**
 * The backend replacement, started once for the tests, with the app pointed at it.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("xbqnet.baseUrl", it.url) }
    }

    private val users = AtomicInteger()

    fun newUserName() = "user${users.incrementAndGet()}"
}
