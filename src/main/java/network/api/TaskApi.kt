/*
 * Retrofit task service. A GET reads the task map wrapped in ResponseVo, and two POSTs send
 * parameter maps to create or edit a task, each declaring a non-null JsonObject result.
 */
package network.api

import app.model.ResponseVo
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 任务服务
 */
interface TaskApi {

    @GET("v2/task/map")
    suspend fun fetchTaskMap(): ResponseVo<Task>?

    @POST("v2/task/newt")
    suspend fun createTask(@Body params: Map<String, Any>): JsonObject

    @POST("v2/task/edit")
    suspend fun editTask(@Body params: Map<String, Any>): JsonObject

    data class Task(
        val real: Int,
        val task: Int,
        val spread: Int,
    )

}
