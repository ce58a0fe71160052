/*
 * Keeps the signed-in user's state in the SharedPreferences file user_data. Login data, feature
 * grants and server configs are stored there as Gson JSON and decoded again on every read, so only
 * the login flag is held in memory. That flag lives only in the AtomicBoolean, so after a restart
 * isLogin is false until markLogined runs, even if a token is still stored. isLogin also requires
 * the stored token's payload expiry to be in the future. exitLogin clears the whole file, not just
 * the login keys.
 */
package com.solneto.xbqnet

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.solneto.xbqnet.common.vo.LoginVO
import com.solneto.xbqnet.common.vo.UserFeatureVO
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.constants.SysConfigEnum
import com.solneto.xbqutil.TimeUtils
import org.json.JSONException
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserCacheImpl @Inject constructor(): UserCache {

    /**
     * 是否登录了
     */
    val isLogined: AtomicBoolean = AtomicBoolean(false)

    val SP_NAME = "user_data"
    val KEY_LOGIN_DATA = "LOGIN_DATA"
    val KEY_USER_FEATURE = "USER_FEATURE"
    val KEY_CONFIGS = "CONFIGS"
    val KEY_REMEMBER_USER_NAME = "remember_username"
    val KEY_REMEMBER_PASSWORD = "remember_password"

    /**
     * ConfigsTypeToken and ConfigTypeToken describe the same Map<String, String> type; getConfigs
     * and getConfig each use one of them.
     */
    private class ConfigsTypeToken: TypeToken<Map<String, String>>()
    private class ConfigTypeToken: TypeToken<Map<String, String>>()
    private class UserFeaturesTypeToken: TypeToken<List<UserFeatureVO>>()

    override fun getConfigs(): Map<String, String> {
        val spUtils = SPUtils.getInstance(SP_NAME)
        return spUtils.getString(KEY_CONFIGS, null)?.run {
            GsonUtils.fromJson(this, ConfigsTypeToken().type)
        } ?: emptyMap()
    }

    override fun getConfig(configName: String, defaultValue: String): String {
        val spUtils = SPUtils.getInstance(SP_NAME)
        val json = spUtils.getString(KEY_CONFIGS, null)

        if (json != null) {
            // A key that is present with a null value also falls through to defaultValue.
            val configs = GsonUtils.fromJson<Map<String, String>?>(json, ConfigTypeToken().type)
            if (configs != null && configs.containsKey(configName)) {
                configs[configName]?.run {
                    return this
                }
            }
        }

        return defaultValue
    }

    override fun getConfig(configName: String): String {
        return getConfig(configName, "")
    }

    override fun getConfig(sysConfigEnum: SysConfigEnum): String {
        // When the stored configs lack the enum's keyName, the enum's own value is the fallback,
        // and an empty string is used when that value is null too.
        return getConfig(sysConfigEnum.keyName, sysConfigEnum.value ?: "")
    }

    override fun getConfigBoolean(sysConfigEnum: SysConfigEnum): Boolean {
        return getConfig(sysConfigEnum).toBoolean()
    }

    override fun getConfigInt(sysConfigEnum: SysConfigEnum): Int {
        // toInt throws NumberFormatException when the stored or default text is not a whole
        // number, for example an empty string.
        return getConfig(sysConfigEnum).toInt()
    }

    override fun saveConfigs(configs: Map<String, String>) {
        SPUtils.getInstance(SP_NAME).put(KEY_CONFIGS, GsonUtils.toJson(configs))
    }

    private fun clearConfigs() {
        SPUtils.getInstance(SP_NAME).remove(KEY_CONFIGS)
    }

    override fun getToken(): String {
        return getLoginData()?.token ?: ""
    }

    override fun getLoginData(): LoginVO? {
        val spUtils = SPUtils.getInstance(SP_NAME)
        val json = spUtils.getString(KEY_LOGIN_DATA, null)
        return if (json == null) {
            null
        } else {
            GsonUtils.fromJson(json, LoginVO::class.java)
        }
    }

    override fun getUserFeatures(): List<UserFeatureVO>? {
        val spUtils = SPUtils.getInstance(SP_NAME)
        val json = spUtils.getString(KEY_USER_FEATURE, null)
        return if (json == null) {
            null
        } else {
            GsonUtils.fromJson(json, UserFeaturesTypeToken().type)
        }
    }

    override fun saveUserFeatures(userFeatures: List<UserFeatureVO>) {
        SPUtils.getInstance(SP_NAME).put(KEY_USER_FEATURE, GsonUtils.toJson(userFeatures))
    }

    override fun getUserName(): String {
        return getLoginData()?.userName ?: ""
    }

    override fun getUserId(): Long {
        return getLoginData()?.id ?: 0L
    }

    override fun isLogin(): Boolean {
        // 判断token是否有效
        return isLogined.get() && isTokenValid()
    }

    override fun canUse(feature: FeatureEnum): Boolean {
        // A feature counts only when an entry with the same enum name is marked isValid; no stored
        // list means false.
        return getUserFeatures()?.any {
            it.feature.name == feature.name && it.isValid
        } ?: false
    }

    override fun isFree(): Boolean {
        // String.toBoolean is true only for "true" in any letter case, so a missing IS_CHARGE
        // entry gives true and any other value gives false.
        return getConfig(SysConfigEnum.IS_CHARGE.keyName, "true").toBoolean()
    }

    override fun isFreeOrCanUse(feature: FeatureEnum): Boolean {
        // The infix or evaluates both sides, so canUse reads and decodes the feature list even
        // when isFree is already true.
        return isFree() or canUse(feature)
    }

    override fun exitLogin() {
        isLogined.set(false)
        // Clearing the file also drops the remembered user name and password and the cached
        // configs.
        SPUtils.getInstance(SP_NAME).clear()
    }

    override fun saveLoginData(data: LoginVO) {
        SPUtils.getInstance(SP_NAME).put(KEY_LOGIN_DATA, GsonUtils.toJson(data))
    }

    override fun markLogined() {
        isLogined.set(true)
    }

    override fun setUserPassword(userName: String, password: String) {
        SPUtils.getInstance(SP_NAME).put(KEY_REMEMBER_USER_NAME, userName)
        SPUtils.getInstance(SP_NAME).put(KEY_REMEMBER_PASSWORD, password)
    }

    override fun getUserPassword(): UserPasswordBean? {
        val spUtils = SPUtils.getInstance(SP_NAME)
        val userName = spUtils.getString(KEY_REMEMBER_USER_NAME, "")
        val password = spUtils.getString(KEY_REMEMBER_PASSWORD, "")
        // Both values default to an empty string, so a missing name or password, or a name made
        // only of whitespace, yields null.
        if (userName.isBlank() || password.isEmpty()) {
            return null
        }
        return UserPasswordBean(userName, password)
    }

    private fun isTokenValid(): Boolean {
        val token = getToken()
        if (TextUtils.isEmpty(token))
            return false

        // token 由 header.payload.signature 三段组成
        val split = token.split(".")
        if (split.size != 3) {
            return false
        }

        // The middle segment is the payload, decoded here with the URL-safe Base64 alphabet.
        val decode = Base64.decode(split[1], Base64.URL_SAFE or Base64.NO_WRAP)
        val charset = Charset.forName("utf-8")
        val payload = charset.decode(ByteBuffer.wrap(decode)).toString()
        var isValid = false
        try {
            Log.d("lhp", "token payload: ${payload}")
            // exp 单位为秒，换算成毫秒后比较
            isValid = JSONObject(payload).optLong("exp", TimeUtils.getTimeAfterNow(1, TimeUnit.DAYS).time).times(1000) > System.currentTimeMillis()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return isValid
    }
}
