/*
 * Forwards account calls to CommonApi and, on success, copies the results into UserCache.
 * restoreLogin falls back to the remembered credentials when no stored login still counts.
 */
package com.solneto.xbqnet

import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.common.dto.LoginDto
import com.solneto.xbqnet.common.vo.LoginVO
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val commonApi: CommonApi,
    private val userCache: UserCache
) : UserRepository {

    override suspend fun register(userName: String, password: String): DataResponse<LoginVO> {
        return saveLogin(commonApi.register(LoginDto(userName, password)), password)
    }

    override suspend fun login(userName: String, password: String): DataResponse<LoginVO> {
        return saveLogin(commonApi.login(LoginDto(userName, password)), password)
    }

    /**
     * The password is passed in because LoginVO carries none. The user name stored is the one the
     * server returned, not the one typed.
     */
    private fun saveLogin(response: DataResponse<LoginVO>, password: String): DataResponse<LoginVO> {
        val data = response.data
        // A success that carries no data stores nothing, yet it is still returned as a success.
        if (response.success() && data != null) {
            userCache.saveLoginData(data)
            userCache.markLogined()
            userCache.setUserPassword(data.userName, password)
        }
        return response
    }

    override suspend fun restoreLogin(): Boolean {
        if (userCache.loginData != null) {
            // Stored data alone isn't enough: the login is kept only when isLogin holds after
            // markLogined; otherwise the remembered credentials are tried.
            userCache.markLogined()
            if (userCache.isLogin) return true
        }
        val remembered = userCache.userPassword ?: return false
        // A failed login here returns false but leaves the remembered credentials in place.
        return login(remembered.userName, remembered.password).success()
    }

    override suspend fun refreshConfigs(): Boolean {
        val response = commonApi.sysConfigs()
        val configs = response.data
        if (response.success() && configs != null) {
            userCache.saveConfigs(configs)
        }
        // A success with null configs still reports true, without saving anything.
        return response.success()
    }

    override suspend fun deleteAccount(): DataResponse<Any> {
        val response = commonApi.deleteAccount()
        // The local logout follows only a successful delete, so a failed call leaves the user
        // logged in.
        if (response.success()) {
            logout()
        }
        return response
    }

    override fun logout() {
        userCache.exitLogin()
    }
}
