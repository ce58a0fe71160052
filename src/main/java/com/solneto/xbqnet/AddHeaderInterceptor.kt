/*
 * Every request passing through gets the token header read from UserCache at send time, so a new
 * login applies to the next request.
 */
package com.solneto.xbqnet

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the logged-in user's token to every request.
 */
class AddHeaderInterceptor(private val userCache: UserCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header(HEADER_TOKEN, userCache.token)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val HEADER_TOKEN = "token"
    }
}
