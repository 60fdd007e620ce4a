/*
 * Declares the Retrofit endpoints for banner ads: a paged list of the caller's own banners, a
 * detail lookup by id, and banner creation and deletion. Each is a suspend function, so it must be
 * called from a coroutine.
 */
package com.velvonix.v2.component.advertise.ui.repo

import app.model.PageVo
import app.model.ResponseVo
import com.velvonix.v2.component.advertise.ui.detail.BannerDetail
import com.velvonix.v2.component.advertise.ui.list.AdvertisementItem
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdvertiseApi {

    @GET("v2/banner/own")
    suspend fun getOwnBanners(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseVo<PageVo<AdvertisementItem>>

    @GET("v2/banner/detail")
    suspend fun getBannerDetail(@Query("id") id: String): ResponseVo<BannerDetail>

    @POST("v2/banner/add")
    suspend fun addBanner(@Body body: Map<String, @JvmSuppressWildcards Any>): JsonObject

    @GET("v2/banner/del")
    suspend fun deleteBanner(@Query("id") id: String): ResponseVo<String>

}
