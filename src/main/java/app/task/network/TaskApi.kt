/*
 * Declares the task HTTP endpoints that Retrofit turns into suspend calls, each returning a
 * JsonObject or null for the caller to parse. Price and update calls take loose parameter maps,
 * while new task submission sends a PlanBean body.
 */
package app.task.network

import com.velvonix.mvvm.publish.plan.PlanBean
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TaskApi {


    /**
     * Shares the v2/task/new path with submitNewTask; GET fetches while POST submits.
     */
    @GET("v2/task/new")
    suspend fun fetchNewTask(@Query("cfid") cfid: String, @Query("type") type: String): JsonObject?

    @Deprecated("replaced by new api")
    @POST("v2/task/price")
    suspend fun submitTaskPriceLegacy(@Body params: Map<String, @JvmSuppressWildcards Any?>): JsonObject?

    @GET("v2/task/price")
    suspend fun fetchTaskPrice(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): JsonObject?

    @POST("v2/task/new")
    suspend fun submitNewTask(@Body plan: PlanBean): JsonObject?

    @POST("v2/{type}/update")
    suspend fun updateByType(@Path("type") type: String,
                             @Body body: Map<String, @JvmSuppressWildcards Any?>): JsonObject?

    @GET("v2/{type}/update")
    suspend fun fetchUpdateById(
            @Path("type") type: String,
            @Query("id") id: String
    ): JsonObject?
}
