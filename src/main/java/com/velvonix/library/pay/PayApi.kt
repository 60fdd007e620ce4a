/*
 * Retrofit suspend endpoints for placing an order, pricing an inquiry and reading the wallet, each
 * returning raw Gson JSON.
 */
package com.velvonix.library.pay

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

interface PayApi {

    /**
     * The query value s defaults to empty, so callers may omit it.
     */
    @GET("payment/order")
    suspend fun payOrder(@Query("s") s: String = ""): JsonObject

    @GET("payment/inquiry")
    suspend fun inquiry(@Query("s") s: String): JsonObject

    @GET("account/wallet/get")
    suspend fun getWallet(): JsonObject
}
