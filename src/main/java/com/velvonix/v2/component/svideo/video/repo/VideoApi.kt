/*
 * Retrofit suspend endpoints for short video: a status lookup by id and type that returns untyped
 * JSON, and an STS credential fetch, each wrapped in Api for checkAndGet.
 */
package com.velvonix.v2.component.svideo.video.repo

import com.velvonix.v2.component.svideo.video.bean.Api
import com.velvonix.v2.component.svideo.video.bean.STSToken
import com.google.gson.JsonElement
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoApi {
    @GET("v2/sell/video_status")
    suspend fun getVideoStatus(@Query("id") id: String, @Query("type") type: Int): Api<JsonElement>

    /** 获取 STS 凭证 */
    @GET("v2/video/assumerole")
    suspend fun fetchStsToken(): Api<STSToken>
}
