package com.velvonix.library.address

import com.google.gson.n_2
import io.reactivex.l_2
import retrofit2.http.GET
import retrofit2.http.Query

interface CityListApi {
    /**
     * The path has no leading slash, so it resolves relative to the base URL's path.
     */
    @GET("v2/city/list")
    fun fetchCityList(@Query("version") version: Int): l_2<n_2>
}
