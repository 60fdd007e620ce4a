/*
 * Fetches account info for an id, merges it into the shared session and returns that session; a
 * null or blank id skips the request.
 */
package com.velvonix.mvvm.main.repo

import account.session.UserSession
import app.model.UserAccountInfo

suspend fun PersonRepo.userInfoCoroutine(id: String?): UserSession {
    if (id.isNullOrBlank()) {
        return userSession
    }
    val response = personApi.fetchUserInfo(id)
    // Throws if the response's data field parses to null.
    val accountInfo = gson.fromJson<UserAccountInfo>(response.get("data"), UserInfoTypeToken().type)
        ?: error("no bean for account info")
    // 保留当前会话中的 accessToken 和 im 信息
    accountInfo.user = accountInfo.user?.copy(access_token = userSession.account.user?.access_token)
    accountInfo.im = userSession.account.im
    userSession.updateAccount(accountInfo)
    return userSession
}
