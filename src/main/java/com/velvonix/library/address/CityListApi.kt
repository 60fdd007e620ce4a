/*
 * Retrofit endpoint that fetches the city list, sending the locally held version as a query
 * parameter.
 */
package com.velvonix.library.address

import com.google.gson.JsonObject
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

interface CityListApi {
    @GET("v2/city/list")
    fun fetchCityList(@Query("version") version: Int): Flowable<JsonObject>
}
