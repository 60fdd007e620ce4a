package com.velvonix.utils

import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The IM profiles: the logged-in account's own, which the personal card edits, and other users'.
 */
object UserInfoHelper {

    /** The profile known on this device (fetched before or the client's own), or null. */
    @JvmStatic
    fun getUserInfo(account: String?): NimUserInfo? {
        if (account.isNullOrBlank()) return null
        return NimUserInfoCache.getInstance().getUserInfo(account)
            ?: NIMClient.getService(UserService::class.java).getUserInfo(account)
    }

    /** Changes fields of the logged-in account's profile; no fields fail. */
    @JvmStatic
    fun updateUserInfo(fields: Map<UserInfoFieldEnum, Any?>?): InvocationFuture<Void> {
        @Suppress("UNCHECKED_CAST")
        return NIMClient.getService(UserService::class.java).updateUserInfo(fields as Map<UserInfoFieldEnum, Any>?)
    }

    /** Fetches the profile from the IM server and keeps it in the cache. */
    suspend fun fetchUserInfo(account: String): NimUserInfo = suspendCancellableCoroutine { continuation ->
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, object : RequestCallback<NimUserInfo> {
            override fun onSuccess(result: NimUserInfo) = continuation.resume(result)

            override fun onFailed(code: Int) =
                continuation.resumeWithException(IllegalStateException("fetch user info $account failed: $code"))

            override fun onException(exception: Throwable) = continuation.resumeWithException(exception)
        })
    }
}
