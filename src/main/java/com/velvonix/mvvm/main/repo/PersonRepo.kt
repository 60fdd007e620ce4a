package com.velvonix.mvvm.main.repo

import account.session.UserSession
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 个人信息：从服务器读取用户资料并更新到当前会话
 */
class PersonRepo : KoinComponent {
    val personApi: PersonApi by inject()
    val gson: Gson by inject()
    val userSession: UserSession by inject()

    interface PersonApi {
        /** 返回完整的接口结构 {code, status, message, data} */
        @POST("/v2/user/info")
        suspend fun fetchUserInfo(@Body params: Map<String, String>): JsonObject
    }
}

/** 按用户 id 读取资料 */
suspend fun PersonRepo.PersonApi.fetchUserInfo(userId: String): JsonObject =
    fetchUserInfo(mapOf("userId" to userId))
