/*
 * Retrofit endpoints that read and write user info on one path: GET is keyed by a "code" query
 * parameter, POST sends a map body.
 */
package com.velvonix.mvvm.cert

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserInfoApi {

    @GET("v2/changfangdai/userinfo")
    suspend fun getUserInfo(@Query("code")userId:String): JsonObject

    @POST("v2/changfangdai/userinfo")
    suspend fun postUserInfo( @Body  requestBody: Map<String, @JvmSuppressWildcards Any>): JsonObject

}
