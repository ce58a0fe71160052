/*
 * Drives UserRepositoryImpl against the test backend through a CommonApi built by XbqNetModule,
 * judging each step by the state it leaves in UserCacheImpl. One test registers, logs out, logs in
 * and restores the login on a second cache. Another checks that a wrong password is refused. A
 * third checks that a deleted account is logged out and cannot log in again.
 */
package com.solneto.xbqnet

import com.solneto.AppTestSupport
import com.solneto.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {

    private val cache = UserCacheImpl()
    /**
     * Lazy, so the repository is built on first use inside a test body, after setUp has run
     * freshApp, rather than when the test class is constructed.
     */
    private val repository by lazy { UserRepositoryImpl(XbqNetModule().provideCommonApi(cache), cache) }
    // A Chinese name puts "-" and "_" into the token's base64url payload.
    private val name = "李四小店" + TestBackend.newUserName()

    @Before
    fun setUp() = AppTestSupport.freshApp()

    @Test
    fun aRegisteredUserLogsInAndIsRestoredAtTheNextStart() = runBlocking {
        assertTrue(repository.register(name, "secret").success())
        repository.logout()
        assertFalse(cache.isLogin)

        val login = repository.login(name, "secret")
        assertTrue(login.success())
        assertTrue(cache.isLogin)
        assertEquals(name, cache.userName)
        assertEquals(login.data!!.id, cache.userId)

        // A new cache object stands for the next app start: it begins logged out, so restoreLogin
        // has to rebuild the login from what outlives the first cache object.
        val nextStart = UserCacheImpl()
        assertFalse(nextStart.isLogin)
        assertTrue(UserRepositoryImpl(XbqNetModule().provideCommonApi(nextStart), nextStart).restoreLogin())
        assertTrue(nextStart.isLogin)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() = runBlocking {
        repository.register(name, "secret")
        repository.logout()

        val refused = repository.login(name, "wrong")

        assertFalse(refused.success())
        assertEquals("用户名或密码错误", refused.message)
        assertFalse(cache.isLogin)
    }

    @Test
    fun aDeletedAccountIsLoggedOutAndCanNoLongerLogIn() = runBlocking {
        repository.register(name, "secret")

        assertTrue(repository.deleteAccount().success())

        assertFalse(cache.isLogin)
        // The server refusing the old credentials shows the account is gone there, not only
        // cleared from the local cache.
        assertFalse(repository.login(name, "secret").success())
    }
}
