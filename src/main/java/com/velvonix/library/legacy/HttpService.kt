/*
 * Retrofit calls for the legacy API: the operation path is not encoded, so it may hold slashes;
 * POST sends params as a body and GET sends them as query parameters.
 */
package com.velvonix.library.legacy

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Stops Map<String, Any?> from being seen as a wildcard type by Retrofit.
 */
@JvmSuppressWildcards
interface HttpService {
    @POST("{operation}")
    fun post(@Path("operation", encoded = true) operation: String, @Body params: Map<String, Any?>, @HeaderMap headers: Map<String, String> = emptyMap()): Observable<JsonObject>

    @GET("{operation}")
    fun get(@Path("operation", encoded = true) operation: String, @QueryMap params: Map<String, Any?>, @HeaderMap headers: Map<String, String> = emptyMap()): Observable<JsonObject>
}
