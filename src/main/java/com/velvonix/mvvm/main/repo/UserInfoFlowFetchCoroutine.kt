/*
 * Requests account info for an id, carries over the session's access token and im data, stores the
 * result in the session and returns it.
 */
package com.velvonix.mvvm.main.repo

import app.model.UserAccountInfo

/**
 * 获取用户信息并更新到当前会话
 */
internal suspend fun PersonRepo.userInfoFlowFetchCoroutine(accountId: String): UserAccountInfo {
    val response = personApi.fetchUserInfo(accountId)
    // Throws if the response's data field parses to null.
    val accountInfo = gson.fromJson<UserAccountInfo>(response.get("data"), UserInfoFlowTypeToken().type)
        ?: error("no bean for account info")
    accountInfo.user = accountInfo.user?.copy(access_token = userSession.account.user?.access_token)
    accountInfo.im = userSession.account.im
    userSession.updateAccount(accountInfo)
    return accountInfo
}
