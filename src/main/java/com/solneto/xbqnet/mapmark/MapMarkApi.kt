/*
 * Map-mark order calls: request creates an order, and bind_order ties the product order that pays
 * for it. mark_order_detail and my_mark_orders read orders back.
 */
package com.solneto.xbqnet.mapmark

import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.base.DeleteDto
import com.solneto.xbqnet.base.Page
import com.solneto.xbqnet.base.PageQueryDto
import com.solneto.xbqnet.mapmark.dto.BindOrderDto
import com.solneto.xbqnet.mapmark.dto.RequestMapMarkDto
import com.solneto.xbqnet.mapmark.vo.MarkOrderDetailVO
import com.solneto.xbqnet.mapmark.vo.MarkOrderVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The map-mark orders of the logged-in user.
 */
interface MapMarkApi {

    @POST("mapmark/request")
    suspend fun request_mapmark(@Body dto: RequestMapMarkDto): DataResponse<MarkOrderVO>

    /**
     * Reuses DeleteDto only for its id field, which names the order to show.
     */
    @POST("mapmark/detail")
    suspend fun mark_order_detail(@Body dto: DeleteDto): DataResponse<MarkOrderDetailVO>

    /**
     * Newest first.
     */
    @POST("mapmark/mine")
    suspend fun my_mark_orders(@Body dto: PageQueryDto): DataResponse<Page<MarkOrderVO>>

    /**
     * Success carries no useful data; callers read only the code.
     */
    @POST("mapmark/bind_order")
    suspend fun bind_order(@Body dto: BindOrderDto): DataResponse<Any>
}
