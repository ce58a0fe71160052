/*
 * Checks how UserCacheImpl stores configs, login data and the password, and how it judges login
 * state and feature rights. token builds a JWT-shaped string: base64url header and payload with
 * the given exp in seconds, plus a fixed third part. Tests use it to make tokens that are still
 * valid or already expired.
 */
package com.solneto.xbqnet

import com.solneto.xbqnet.common.vo.LoginVO
import com.solneto.xbqnet.common.vo.UserFeatureVO
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.constants.SysConfigEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class UserCacheImplTest {

    private val cache = UserCacheImpl()

    private fun token(expSeconds: Long): String {
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        return part("""{"alg":"HS256"}""") + "." + part("""{"exp":$expSeconds}""") + ".c2ln"
    }

    private val nowSeconds get() = System.currentTimeMillis() / 1000

    @Test
    fun configsLoginDataAndPasswordAreStoredReadBackAndClearedOnExit() {
        cache.saveConfigs(mapOf("KEFU_PHONE" to "0571-1234", "OTHER" to "x"))
        assertEquals("0571-1234", cache.getConfig(SysConfigEnum.KEFU_PHONE))
        assertEquals("x", cache.configs["OTHER"])
        // A missing key returns the supplied fallback.
        assertEquals("fallback", cache.getConfig("MISSING", "fallback"))

        cache.saveLoginData(LoginVO(token(nowSeconds + 3600), "alice", 42L))
        cache.setUserPassword("alice", "secret")
        assertEquals("alice", cache.userName)
        assertEquals(42L, cache.userId)
        assertEquals(UserPasswordBean("alice", "secret"), cache.userPassword)

        cache.exitLogin()
        assertNull(cache.loginData)
        assertNull(cache.userPassword)
        // exitLogin clears the configs too, and a missing config then reads as the empty string.
        assertEquals("", cache.getConfig(SysConfigEnum.KEFU_PHONE))
    }

    @Test
    fun onlyAnUnexpiredTokenCountsAsLoggedInAfterMarkLogined() {
        cache.saveLoginData(LoginVO(token(nowSeconds + 3600), "bob", 7L))
        // Saved data alone is not enough: isLogin stays false until markLogined is called.
        assertFalse(cache.isLogin)
        cache.markLogined()
        assertTrue(cache.isLogin)

        // A token whose exp passed 60 seconds ago, or one that isn't a token at all, makes isLogin
        // false even after markLogined.
        cache.saveLoginData(LoginVO(token(nowSeconds - 60), "bob", 7L))
        assertFalse(cache.isLogin)
        cache.saveLoginData(LoginVO("no-token", "bob", 7L))
        assertFalse(cache.isLogin)
    }

    @Test
    fun canUseFollowsValidFeaturesAndIsFreeFollowsIsCharge() {
        cache.saveUserFeatures(listOf(
            UserFeatureVO(FeatureEnum.MAPMARK_ONE, true),
            UserFeatureVO(FeatureEnum.MAPMARK_TWO, false)
        ))
        assertTrue(cache.canUse(FeatureEnum.MAPMARK_ONE))
        assertFalse(cache.canUse(FeatureEnum.MAPMARK_TWO))
        // A feature missing from the saved list counts as not usable.
        assertFalse(cache.canUse(FeatureEnum.MAPMARK_THREE))

        // With no IS_CHARGE config, isFree is true. Setting IS_CHARGE to false makes isFree false,
        // after which isFreeOrCanUse follows canUse.
        assertTrue(cache.isFree)
        cache.saveConfigs(mapOf("IS_CHARGE" to "false"))
        assertFalse(cache.isFree)
        assertTrue(cache.isFreeOrCanUse(FeatureEnum.MAPMARK_ONE))
        assertFalse(cache.isFreeOrCanUse(FeatureEnum.MAPMARK_TWO))
    }
}
