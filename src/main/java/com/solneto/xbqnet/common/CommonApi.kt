/*
 * Retrofit turns each suspend function into a POST to a path relative to the base URL. HTTP or
 * network failures throw rather than producing a DataResponse, so only refusals from the server
 * arrive as a non-zero code.
 */
package com.solneto.xbqnet.common

import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.common.dto.AddFeedbackDto
import com.solneto.xbqnet.common.dto.ConfirmOrderDto
import com.solneto.xbqnet.common.dto.LoginDto
import com.solneto.xbqnet.common.dto.OrderNoDto
import com.solneto.xbqnet.common.dto.ProductListDto
import com.solneto.xbqnet.common.vo.LoginVO
import com.solneto.xbqnet.common.vo.OrderVO
import com.solneto.xbqnet.common.vo.Product
import com.solneto.xbqnet.common.vo.WxPayParamsVO
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server's calls shared by all apps: accounts, configs, files, feedback, products and their
 * orders.
 */
interface CommonApi {

    /**
     * Register and login share LoginDto and both return LoginVO, which UserRepositoryImpl stores
     * on success.
     */
    @POST("user/register")
    suspend fun register(@Body dto: LoginDto): DataResponse<LoginVO>

    @POST("user/login")
    suspend fun login(@Body dto: LoginDto): DataResponse<LoginVO>

    @POST("user/delete")
    suspend fun deleteAccount(): DataResponse<Any>

    /**
     * UserRepositoryImpl.refreshConfigs passes this map whole to UserCache.saveConfigs.
     */
    @POST("common/configs")
    suspend fun sysConfigs(): DataResponse<Map<String, String>>

    @POST("common/feedback/add")
    suspend fun addFeedback(@Body dto: AddFeedbackDto): DataResponse<Any>

    /**
     * Keeps the body's bytes under the given file name; the data is the new file's id.
     */
    @POST("common/file/upload")
    suspend fun uploadFile(@Query("name") name: String, @Body file: RequestBody): DataResponse<Long>

    @POST("common/product/list")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<Product>>

    /**
     * The returned OrderVO's orderNo is what the pay calls and orderStatus then take.
     */
    @POST("order/confirm")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<OrderVO>

    @POST("order/pay/wx")
    suspend fun wxPayParams(@Body dto: OrderNoDto): DataResponse<WxPayParamsVO>

    /**
     * The data is the signed order string that the Alipay SDK pays.
     */
    @POST("order/pay/ali")
    suspend fun aliPayParams(@Body dto: OrderNoDto): DataResponse<String>

    /**
     * Returns the order's current OrderVO, whose status tells UNPAID from PAID after a payment
     * attempt.
     */
    @POST("order/status")
    suspend fun orderStatus(@Body dto: OrderNoDto): DataResponse<OrderVO>

    companion object {
        /**
         * Followed by a file's id, the path that serves the file.
         */
        const val PATH_DOWNLOAD = "common/file/download/"
    }
}
