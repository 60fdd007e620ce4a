package com.velvonix.mvvm.personal.mine

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * “我的”页面的接口
 */
class MineHelper {
    /** 由 Retrofit 创建 */
    interface MineApi {
        /** 限时服务的成交反馈 {id, type, status}，返回完整的接口结构 */
        @POST("/v2/sd/deal")
        suspend fun updateDealStatus(@Body params: Map<String, @JvmSuppressWildcards Any>): JsonObject
    }
}
