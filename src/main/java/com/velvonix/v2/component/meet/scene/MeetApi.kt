/*
 * Declares the meet feature's HTTP endpoints as Retrofit suspend functions, so each one is called
 * from a coroutine. Listing, detail and edit-form reads are GETs with query parameters. Create and
 * update post a whole PublishMeetBean as the body, while delete, like, comments and join post a
 * free-form map. Most results come wrapped in ResponseVo, but likeMeet, addComment and joinMeet
 * return a raw JsonObject that the caller must read itself.
 */
package com.velvonix.v2.component.meet.scene

import app.model.PageResult
import app.model.PageVo
import app.model.ResponseVo
import com.velvonix.v2.component.meet.scene.beans.CommentBean
import com.velvonix.v2.component.meet.scene.beans.MeetDetailBean
import com.velvonix.v2.component.meet.scene.beans.MeetGenreBean
import com.velvonix.v2.component.meet.scene.beans.PublishMeetBean
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MeetApi {

    /**
     * pageSize falls back to 10 when the caller omits it.
     */
    @GET("v2/meet/list")
    suspend fun meetList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseVo<PageVo<PublishMeetBean>>

    @GET("v2/meet/own")
    suspend fun meetListOwn(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10,
    ): ResponseVo<PageVo<PublishMeetBean>>

    @GET("v2/meet/detail")
    suspend fun getMeetDetail(@Query("id") id: String): ResponseVo<MeetDetailBean>

    @GET("v2/meet/update")
    suspend fun getMeetForUpdate(@Query("id") id: String): ResponseVo<PublishMeetBean>

    @POST("v2/meet/create")
    suspend fun createMeet(@Body body: PublishMeetBean): ResponseVo<String>

    @POST("v2/meet/update")
    suspend fun updateMeet(@Body body: PublishMeetBean): ResponseVo<String>

    @POST("v2/meet/delete")
    suspend fun deleteMeet(@Body body: Map<String,@JvmSuppressWildcards Any>): ResponseVo<String>

    @POST("v2/meet/like")
    suspend fun likeMeet(@Body body: Map<String, @JvmSuppressWildcards Any>): JsonObject

    @POST("comment/all")
    suspend fun listComments(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): ResponseVo<PageResult<CommentBean>>

    @POST("user/comment/add")
    suspend fun addComment(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): JsonObject

    @POST("v2/meet/join")
    suspend fun joinMeet(@Body body: Map<String, @JvmSuppressWildcards Any>): JsonObject

    @GET("v2/facilitator/facilitator")
    suspend fun getFacilitator(
    ): ResponseVo<MeetGenreBean>
}
