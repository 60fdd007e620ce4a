/*
 * Holds app settings as properties backed by SharedPreferences. Props carries the prefs file name.
 * AppConfig declares the key strings and binds each var to a SharePreferenceDelegate built from
 * one key and an initial value of the property's type, so reads and writes go through that
 * delegate rather than through fields here. deleteKeys removes keys directly by resolving
 * SharedPreferences from Koin, which is why AppConfig is a KoinComponent, and falls back to
 * opening CONFIG_PREFS_NAME from the Application.
 */
package com.velvonix.library.prop

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.velvonix.library.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object Props {

    /**
     * Config prefs 文件名称
     */
    const val CONFIG_PREFS_NAME = "cfzx_config"

    /**
     * 核心App相关属性
     */
    object AppConfig : KoinComponent {

        // String Type
        const val SEARCH_HISTORY_KEY = "sp:search:history"
        const val SERVICE_HOME_ACTION_KEY = "sp:service:home:action"
        const val COMPANY_HOME_ACTION_KEY = "sp:company:home:action"
        const val PUSH_MEET_ID_KEY = "sp:push:meet:id"
        /**
         * No property in this object uses this key; isPrivacyRead is bound to READ_PRIVACY_1_KEY
         * instead.
         */
        @Deprecated("delete old")
        const val READ_PRIVACY_KEY = "sp:read:privacy"
        private const val READ_PRIVACY_1_KEY = "sp:read:privacy:1"
        private const val READ_THIRD_PRIVACY_KEY = "sp:read:third_privacy:0"
        private const val SPLASH_END_KEY = "sp:splash:end"
        private const val SPLASH_SPAN_KEY = "sp:splash:span"
        private const val ONE_CLICK_TASK_PROMPT_KEY = "sp:one:click:task:prompt"
        private const val NOTIFICATION_TOGGLE_KEY = "sp:permission:notification:toggle"
        private const val PERMISSION_FAILED_TIME_KEY = "sp:permission:failed:time"
        private const val FIRST_INSTALL_KEY = "sp:first:install"
        private const val TYPE_SELECT_KEY = "sp:type:select"
        private const val VERSION_IGNORE_KEY = "sp:version:ignore"
        private const val CACHE_ACCOUNTS_KEY = "sp:cache:accounts"
        const val SUBSCRIBE_SHOW_TIP_KEY = "sp:subscribe:show:tip"

        // first install
        private val firstInstallProp =
            SharePreferenceDelegate(FIRST_INSTALL_KEY, true)
        var firstInstall: Boolean by firstInstallProp

        // "type_company"
        private val typeSelectProp = SharePreferenceDelegate(TYPE_SELECT_KEY, "type_company")
        var typeSelect: String by typeSelectProp

        // versionCode(ignore) nor version name
        private val versionIgnoreProp = SharePreferenceDelegate(VERSION_IGNORE_KEY, 0)
        var VersionIgnoreC: Int by versionIgnoreProp

        private val cacheAccountsProp = SharePreferenceDelegate(CACHE_ACCOUNTS_KEY, "")
        var cacheAccountList: String by cacheAccountsProp

        private val searchHistoryProp = SharePreferenceDelegate(SEARCH_HISTORY_KEY, "")
        var SearchHistoryC: String by searchHistoryProp

        private val subscribeShowTipProp = SharePreferenceDelegate(SUBSCRIBE_SHOW_TIP_KEY, true)
        var SubscribeShowTipC: Boolean by subscribeShowTipProp

        private val pushMeetIdProp = SharePreferenceDelegate(PUSH_MEET_ID_KEY, "-1")
        /**
         * Stored as a String whose initial value is "-1", not as a number.
         */
        var PushMeetIdC: String by pushMeetIdProp

        private val companyHomeActionProp = SharePreferenceDelegate(COMPANY_HOME_ACTION_KEY, "")
        var CompanyHomeActionC: String by companyHomeActionProp

        private val serviceHomeActionProp = SharePreferenceDelegate(SERVICE_HOME_ACTION_KEY, "")
        var ServiceHomeActionC: String by serviceHomeActionProp

        // Boolean Type

        private val privacyReadProp = SharePreferenceDelegate(READ_PRIVACY_1_KEY, false)
        var isPrivacyRead: Boolean by privacyReadProp

        private val thirdPrivacyReadProp = SharePreferenceDelegate(READ_THIRD_PRIVACY_KEY, false)
        var isThirdPrivacyRead: Boolean by thirdPrivacyReadProp

        // Long Type

        private val splashEndTimeProp = SharePreferenceDelegate(SPLASH_END_KEY, 0L)
        var splashEndTime: Long by splashEndTimeProp

        private val splashTimeSpanProp = SharePreferenceDelegate(SPLASH_SPAN_KEY, 0L)
        var splashTimeSpan: Long by splashTimeSpanProp

        /**
         * Kept as a String in yyyy-MM-dd form, with initial value "1907-01-01", even though it
         * sits under the Long heading.
         */
        private val oneClickDateProp = SharePreferenceDelegate(ONE_CLICK_TASK_PROMPT_KEY, "1907-01-01")
        var oneClickDate: String by oneClickDateProp

        /**
         * A String with initial value "1" rather than a Boolean.
         */
        private val notificationToggleProp = SharePreferenceDelegate(NOTIFICATION_TOGGLE_KEY, "1")
        var notificationToggle: String by notificationToggleProp

        private val permissionFailedConfigProp = SharePreferenceDelegate(PERMISSION_FAILED_TIME_KEY, "")
        var permissionFailedConfig: String by permissionFailedConfigProp

        // Removes the given keys after a short delay; failures are only logged
        suspend fun deleteKeys(vararg keys: String): Unit = withContext(Dispatchers.IO) {
            try {
                // The wait comes before prefs are resolved, so if the coroutine is cancelled
                // during it, delay throws into the catch below and no key is removed.
                delay(300L)
                val prefs by lazy {
                    // A SharedPreferences registered in Koin takes priority. Only when getOrNull
                    // returns null is CONFIG_PREFS_NAME opened in private mode from the
                    // Application.
                    getKoin().getOrNull<SharedPreferences>() ?: get<Application>().getSharedPreferences(
                        CONFIG_PREFS_NAME, Context.MODE_PRIVATE
                    )
                }
                // All removals share one editor and land in a single apply; with no keys passed,
                // the edit changes nothing.
                val editor = prefs.edit()
                keys.forEach { editor.remove(it) }
                // apply writes to disk asynchronously, so the function can return before the file
                // is updated, though in-memory reads already see the removal.
                editor.apply()
            } catch (e: Throwable) {
                Logger.error("deleteKeys: $e")
            }
        }
    }
}
