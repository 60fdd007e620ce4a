/*
 * Posts a parameter map as the request body and returns a nullable JsonObject.
 */
package network.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 接口服务
 */
interface PayApi {

    @POST("user/pay/gettime")
    suspend fun fetchPayTime(@Body params: Map<String, Any>): JsonObject?

}
