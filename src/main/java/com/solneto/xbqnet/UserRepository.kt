/*
 * Account operations over CommonApi whose results also update UserCache, keeping the token and the
 * remembered credentials current.
 */
package com.solneto.xbqnet

import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.common.vo.LoginVO

/**
 * The account calls: each successful login or registration is stored in UserCache.
 */
interface UserRepository {

    /**
     * Stores its result the same way as login, so a new account is logged in at once.
     */
    suspend fun register(userName: String, password: String): DataResponse<LoginVO>

    /**
     * The server's response comes back unchanged, failures included.
     */
    suspend fun login(userName: String, password: String): DataResponse<LoginVO>

    /**
     * At start: keeps a stored login whose token is still valid, else logs in again with the
     * remembered user name and password. True when the user is logged in afterwards.
     */
    suspend fun restoreLogin(): Boolean

    /**
     * Fetches the server's configs into UserCache.
     */
    suspend fun refreshConfigs(): Boolean

    /**
     * Deletes the logged-in user's account on the server, then logs out.
     */
    suspend fun deleteAccount(): DataResponse<Any>

    /**
     * Local only: UserRepositoryImpl clears UserCache without calling the server.
     */
    fun logout()
}
