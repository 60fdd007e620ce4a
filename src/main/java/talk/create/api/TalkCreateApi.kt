/*
 * Declares two Retrofit calls on the same v2/talk/create path: a GET that queries and a POST whose
 * map body creates a talk.
 */
package talk.create.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.Call

interface TalkCreateApi {
    @GET("v2/talk/create")
    fun queryCreateTalk(): Call<JsonObject>

    @POST("v2/talk/create")
    fun createTalk(@Body map: Map<String, @JvmSuppressWildcards Any>): Call<JsonObject>
}
