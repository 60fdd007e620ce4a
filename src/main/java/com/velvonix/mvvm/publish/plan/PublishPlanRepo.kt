/*
 * Thin wrapper over TaskApi for the publish-plan screen. Each method forwards to one endpoint and
 * replaces a null response body with an empty JsonObject, so callers can index the result without
 * null checks. loadSelections and loadStampAndAdvert both call fetchNewTask with the info id and
 * the type index as text.
 */
package com.velvonix.mvvm.publish.plan

import app.task.network.TaskApi
import com.google.gson.JsonObject
import com.velvonix.ui.data.DataType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 发布方案的数据：方案的读取与保存、推荐价格、信息的图片
 */
class PublishPlanRepo : KoinComponent {

    /**
     * Resolved through Koin on first use, so a TaskApi definition must be registered before any
     * method is called.
     */
    private val api: TaskApi by inject()

    /** 保存方案（v2/task/new） */
    suspend fun savePlan(plan: PlanBean): JsonObject = api.submitNewTask(plan) ?: JsonObject()

    /** 推荐价格，data 为价格 */
    suspend fun loadPublishData(params: Map<String, Any?>): JsonObject = api.fetchTaskPrice(params) ?: JsonObject()

    /** 该信息已有的方案，data 为 PlanBean */
    suspend fun loadSelections(id: String, type: DataType): JsonObject =
        api.fetchNewTask(id, type.index.toString()) ?: JsonObject()

    /** 该信息的方案中推广到期时间（advert、spreadtime_stamp） */
    suspend fun loadStampAndAdvert(id: String, typeIndex: Int): JsonObject =
        api.fetchNewTask(id, typeIndex.toString()) ?: JsonObject()

    /** 信息详情（用于检查是否已有图片） */
    suspend fun loadDetailForImages(type: DataType, id: String): JsonObject =
        api.fetchUpdateById(type.extra.url, id) ?: JsonObject()

    /** 给信息补充图片 */
    suspend fun uploadImagesFor(type: DataType, params: Map<String, Any?>): JsonObject =
        api.updateByType(type.extra.url, params) ?: JsonObject()
}
