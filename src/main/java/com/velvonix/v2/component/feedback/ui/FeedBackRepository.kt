/*
 * Reads and submits user feedback through TalkCreateApi, returning each raw JSON response. Callers
 * judge a response with the isSuccess() extension, which requires code 200 and status "success"
 * and treats missing or non-primitive fields as failure.
 */
package com.velvonix.v2.component.feedback.ui

import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.await
import talk.create.api.TalkCreateApi

/**
 * 意见反馈：读取已提交的条数，提交新的意见
 */
class FeedBackRepository : KoinComponent {

    private val api: TalkCreateApi by inject()

    /** 返回完整的接口结构，data 为条数 */
    suspend fun getData(): JsonObject = api.queryCreateTalk().await()

    suspend fun postTalk(params: Map<String, Any>): JsonObject = api.createTalk(params).await()
}

/** 接口结构 {code, status, message, data} 是否表示成功 */
fun JsonObject.isSuccess(): Boolean =
    get("code")?.takeIf { it.isJsonPrimitive }?.asInt == 200 &&
        get("status")?.takeIf { it.isJsonPrimitive }?.asString == "success"
