/*
 * Keeps the signed-in account in memory and in shared preferences, stored as Gson JSON under
 * ACCOUNT_KEY. The first read of account restores it from preferences into the cache. setAccount
 * replaces the cache and rewrites or removes the stored copy, so later reads come from the cache.
 */
package com.velvonix.common

import android.content.SharedPreferences
import account.session.UserSession
import app.model.UserAccountInfo
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 登录用户会话：账户信息保存在 SharedPreferences（cfzx_config）中，进程重启后仍可自动登录。
 *
 * @param validator 判断当前账户是否有效（已有用户 id 且已绑定云信账号）
 */
class DefaultUserSession(private val validator: (UserAccountInfo) -> Boolean) : UserSession, KoinComponent {

    private val prefs: SharedPreferences by inject()
    private val gson: Gson by inject()

    @Volatile
    private var cached: UserAccountInfo? = null

    override val account: UserAccountInfo
        get() = cached ?: restore().also { cached = it }

    /** 有用户 id 即为已登录 */
    override fun isLogin(): Boolean = UserSession.UserSessionDefaults.hasProfileId(this)

    /** 保存账户；传入空账户（无用户 id）即为退出登录，同时清除保存的数据 */
    override fun setAccount(account: UserAccountInfo) {
        // The cache changes at once, while apply writes the preferences asynchronously, so the
        // stored copy catches up shortly after.
        cached = account
        val edit = prefs.edit()
        // A null user and a blank id both drop the stored account; for example, an id made only of
        // spaces does.
        if (account.user?.id.isNullOrBlank()) {
            edit.remove(ACCOUNT_KEY)
        } else {
            edit.putString(ACCOUNT_KEY, gson.toJson(account))
        }
        edit.apply()
    }

    override fun isSessionValid(): Boolean = validator(account)

    override fun isAccountReady(): Boolean = isLogin()

    private fun restore(): UserAccountInfo {
        val json = prefs.getString(ACCOUNT_KEY, null)
        // When there is no stored text, a default UserAccountInfo is returned.
        if (json.isNullOrBlank()) return UserAccountInfo()
        // 数据损坏时视为未登录
        return runCatching { gson.fromJson(json, UserAccountInfo::class.java) }.getOrNull() ?: UserAccountInfo()
    }

    override fun toString(): String = "DefaultUserSession(login=${isLogin()}, user=${account.user?.id})"

    companion object {
        const val ACCOUNT_KEY = "sp:user:account"
    }
}
