/*
 * Saves the version JSON as text in SharedPreferences under one key. load parses it back and
 * returns null when nothing is stored or the text is not a JSON object.
 */
package com.velvonix.v2.component.update.data

import android.content.SharedPreferences
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 保存最近一次检查到的新版本信息，进程重启后（如广播打开升级弹窗）仍可读取
 */
class UpdateStore : KoinComponent {

    private val prefs: SharedPreferences by inject()

    fun save(info: JsonObject) {
        // apply writes to disk asynchronously, and a later save overwrites the earlier one.
        prefs.edit().putString(KEY, info.toString()).apply()
    }

    fun load(): JsonObject? = prefs.getString(KEY, null)?.let {
        runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull()
    }

    fun clear() {
        prefs.edit().remove(KEY).apply()
    }

    companion object {
        private const val KEY = "sp:update:info"
    }
}
