/*
 * Turns the account service's raw JSON login answers into UserAccountInfo. The Rx password login
 * maps each emitted body, and the suspending quick login converts its single body; both go through
 * toAccount.
 */
package com.velvonix.component.user.login.vm

import app.account.api.AccountService
import app.model.ResponseVo
import app.model.UserAccountInfo
import app.model.unwrap
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The login requests of [AccountService], each answering the account of the envelope's data.
 */
class LoginApi : KoinComponent {
    private val service: AccountService by inject()
    private val gson: Gson by inject()

    fun passwordLogin(params: Map<String, Any>): Flowable<UserAccountInfo> =
        service.login(params).map { toAccount(it) }

    suspend fun quickLogin(params: Map<String, Any>): UserAccountInfo = toAccount(service.newLogin(params))

    private fun toAccount(json: JsonObject?): UserAccountInfo {
        // The anonymous TypeToken keeps the generic argument, so Gson builds a UserAccountInfo for
        // the envelope's data.
        val response: ResponseVo<UserAccountInfo> =
            gson.fromJson(json, object : TypeToken<ResponseVo<UserAccountInfo>>() {}.type)
        return response.unwrap()
    }
}
