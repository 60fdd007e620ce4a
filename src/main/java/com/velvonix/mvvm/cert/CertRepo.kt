/*
 * Finds the user's code at the loan partner. It first reads the stored profile, and when no code
 * is there it posts one built from the user id, phone and city.
 */
package com.velvonix.mvvm.cert

import com.google.gson.JsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 银行直贷：读取用户在合作方的资料编码，没有时提交资料登记
 */
class CertRepo : KoinComponent {

    private val api: UserInfoApi by inject()

    /** 返回合作方使用的用户编码 */
    suspend fun fetchCode(userId: String, phone: String?, cityCode: String): String {
        val info = api.getUserInfo(userId)
        // A usable code returns at once, and the profile is posted only when the read yields none.
        codeOf(info)?.let { return it }
        val posted = api.postUserInfo(
            mapOf("userId" to userId, "phone" to (phone ?: ""), "cityCode" to cityCode)
        )
        // When the post also has no code, the user id itself is returned.
        return codeOf(posted) ?: userId
    }

    /**
     * Returns null unless data is an object holding a non-blank primitive code. For example,
     * {"data":{"code":""}} gives null, and {"data":{"code":"C1"}} gives "C1".
     */
    private fun codeOf(json: JsonObject): String? {
        val data = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        return data.get("code")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
    }
}
