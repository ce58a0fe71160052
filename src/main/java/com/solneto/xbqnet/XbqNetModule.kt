/*
 * Provides the Dagger bindings for the network layer. Each API provider builds its own Retrofit
 * over a fresh OkHttpClient that adds common headers from UserCache, logs basic request lines and
 * decodes JSON with a Gson that handles java.sql.Timestamp. The user cache and repository are
 * bound to their single implementations.
 */
package com.solneto.xbqnet

import com.google.gson.Gson
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.mapmark.MapMarkApi
import dagger.Module
import dagger.Provides
import java.sql.Timestamp
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class XbqNetModule {

    /**
     * In seconds; it is used for both the connect and read timeouts, while the write timeout keeps
     * OkHttp's default.
     */
    val DEFAULT_TIMEOUT = 30L

    companion object {
        /**
         * The server's address. The JVM system property xbqnet.baseUrl points the app at another
         * server.
         */
        val baseUrl: String
            get() = System.getProperty("xbqnet.baseUrl") ?: "https://api.backend.example/"
    }

    fun createRetrofit(userCache: UserCache): Retrofit {
        val builder = OkHttpClient.Builder()
            //设置超时时间
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        // Application interceptors run in the order they are added, so the logging interceptor
        // below sees the request after the header interceptor has changed it.
        builder.interceptors().clear()
        //设置OkHttp的日志拦截器
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        // 添加公共请求参数
        builder.addInterceptor(AddHeaderInterceptor(userCache))
        //添加Log拦截器
        builder.addInterceptor(httpLoggingInterceptor)

        // 注册java.sql.Timestamp的类型适配器
        val gson = Gson()
            .newBuilder()
            .registerTypeAdapter(Timestamp::class.java, TimestampTypeAdapter())
            .create()

        // baseUrl is read from the system property each time a Retrofit is built, and Retrofit
        // requires it to end with a slash.
        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    fun provideCommonApi(userCache: UserCache): CommonApi {
        return createRetrofit(userCache).create(CommonApi::class.java)
    }

    @Singleton
    @Provides
    fun provideMapMarkApi(userCache: UserCache): MapMarkApi {
        return createRetrofit(userCache).create(MapMarkApi::class.java)
    }


    @Singleton
    @Provides
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository {
        return userRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideUserCache(userCacheImpl: UserCacheImpl): UserCache {
        return userCacheImpl
    }

}
