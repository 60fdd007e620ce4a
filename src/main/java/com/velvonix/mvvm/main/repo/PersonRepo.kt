/*
 * Reads and updates the current user's profile through the Retrofit interface PersonApi, with Gson
 * and the UserSession injected through Koin. The work is done in extension functions.
 * loadOccupations parses the two industry lists. updateUserProfile posts the changed fields,
 * pushes occupation and location code into the IM user info, then calls userInfoCoroutine with the
 * session user's id. A PersonApi extension wraps a user id into the request body.
 */
package com.velvonix.mvvm.main.repo

import account.session.UserSession
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.model2.UserProfileBean
import com.velvonix.library.address.Region
import com.velvonix.utils.UserInfoHelper
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.http.Body
import retrofit2.http.GET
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

        /** 行业标签：data 为两组字符串 */
        @GET("/v2/query/industry")
        suspend fun fetchIndustries(): JsonObject

        /** 修改账户资料 */
        @POST("/v2/account/update")
        suspend fun updateAccount(@Body params: Map<String, String>): JsonObject
    }
}

/** 行业选项：data 的第一组与第二组，缺少的一组为空 */
suspend fun PersonRepo.loadOccupations(): Pair<List<String>, List<String>> {
    val data = personApi.fetchIndustries().get("data")
    // data is parsed as a list of string lists. If Gson returns null, for example when data is
    // absent, the result becomes an empty list.
    val lists = gson.fromJson<List<List<String>>>(data, object : TypeToken<List<List<String>>>() {}.type)
        ?: emptyList()
    // A missing group becomes an empty list; for example, a single group [[a,b]] yields ([a,b],
    // []).
    return (lists.getOrNull(0) ?: emptyList()) to (lists.getOrNull(1) ?: emptyList())
}

/** 提交行业、籍贯与公司，然后重新读取账户到当前会话 */
suspend fun PersonRepo.updateUserProfile(profile: UserProfileBean, nativePlace: Region) {
    // A missing occupation or company is sent as an empty string.
    personApi.updateAccount(
        mapOf(
            "occupation" to profile.occupation.orEmpty(),
            "company" to profile.company.orEmpty(),
            "homeprovince_id" to nativePlace.provinceCode,
            "homecity_id" to nativePlace.cityCode,
        )
    )
    // The IM profile is what the missing-info check reads: the industry and the native place, as the personal card keeps them
    UserInfoHelper.updateUserInfo(mapOf(UserInfoFieldEnum.EXTEND to profile.occupation, UserInfoFieldEnum.SIGNATURE to profile.locationCode))
    // The calls run one after another, so this read happens only after updateAccount and the IM
    // update have returned. An exception from updateAccount stops the rest of the function.
    userInfoCoroutine(userSession.account.user?.id)
}

/** 按用户 id 读取资料 */
suspend fun PersonRepo.PersonApi.fetchUserInfo(userId: String): JsonObject =
    fetchUserInfo(mapOf("userId" to userId))
