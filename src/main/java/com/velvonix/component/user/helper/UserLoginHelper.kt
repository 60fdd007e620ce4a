/*
 * Drives login state. autoLogin either re-saves the session's account or logs out. saveLogin
 * normalises the avatar, stores the account, announces login and prunes the memory cache off the
 * main thread. logout stores an empty account and announces logout.
 */
package com.velvonix.component.user.helper

import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.library.cache.CacheLoader
import app.model.UserAccountInfo
import app.model.UserInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import account.session.UserSession

object UserLoginHelper : KoinComponent {

    private const val imageBaseUrl = "https://img.imagehost.example/"

    // Looked up on each use, so a restarted Koin (a new Application) hands its own session.
    private val accountService get() = get<UserSession>()


    /**
     * 清除临时缓存，保留地址与城市事件相关的缓存
     *
     */
    private fun clearTransientCache() {
        val keys = CacheLoader.memCache.snapshot().keys
        // Keeps address and city-event keys and removes every other key; only the address prefix
        // test ignores case.
        keys.filterNot {
            it.startsWith("cache_initAddress", true) ||
                    it.startsWith("cache_city_event_id") || it.startsWith("cache_city_event_") ||
                    it == "cache_city_event_now_GAODE"
        }.forEach {
            CacheLoader.memCache.remove(it)
        }
    }


    fun autoLogin() {
        if (accountService.isLogin()) {
            saveLogin(accountService.account)
        } else {
            logout()
        }

    }

    fun saveLogin(u: UserAccountInfo) {
        val j = u.user ?: UserInfo()
        Logger.log("login in", j)
        try {
            // A missing or relative avatar path is prefixed with the image base; null becomes the
            // bare base.
            if (!j.head_img.orEmpty().startsWith("http:") && !j.head_img.orEmpty().startsWith("https:")) {
                j.head_img = imageBaseUrl + j.head_img.orEmpty()
            }
            accountService.setAccount(u)
        } catch (e: Throwable) {
        }
        // Posted even when the block above threw, since failures there are swallowed.
        EventBus.post(EventBus.LoginSuccessEvent(u))
        RxSchedulers.getIoExecutor().execute {
            clearTransientCache()
        }
    }

    fun logout() {
        accountService.setAccount(UserAccountInfo())
        EventBus.post(EventBus.LogoutSuccessEvent)
    }

}
