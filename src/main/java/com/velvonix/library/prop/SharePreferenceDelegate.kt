/*
 * Backs a property with one SharedPreferences entry under a fixed key, whatever the property is
 * named. Reads and writes go through a lazily chosen SharedPreferences instance. They pick the
 * getter or setter by the runtime type of the default or the new value. Only Long, String, Int,
 * Boolean and Float are handled.
 */
package com.velvonix.library.prop

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// 读写委托：用于从 SharedPreferences 中获取或设置属性值
// readValue: 从 SharedPreferences 中读取属性值
// writeValue: 将属性值写入 SharedPreferences

class SharePreferenceDelegate<T : Any>(
    private val key: String, private val defaultValue: T, private val commit: Boolean = false,
    private val prefsName: String = "cfzx_config"
) : ReadWriteProperty<Any?, T>,
    KoinComponent {

    // 优先使用 Koin 中注册的 SharedPreferences，否则按名称创建
    private val prefs by lazy {
        // Resolved on the first read or write, so Koin must be started by then and must supply an
        // Application when it has no SharedPreferences.
        getKoin().getOrNull<SharedPreferences>()
            ?: get<Application>().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    private fun readValue(name: String, default: T): T = with(prefs) {
        // The branch follows the default's runtime type: a default of 0 reads with getInt, while
        // 0L reads with getLong.
        val res: Any = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> Any()
        } as Any
        res as T
    }

    @SuppressLint("ApplySharedPref")
    private fun writeValue(name: String, value: T): Any {
        val edit = prefs.edit()
        // Each put returns the same Editor, which run then commits or applies. Any other type
        // throws before anything is written.
        return when (value) {
            is Long -> edit.putLong(name, value)
            is String -> edit.putString(name, value)
            is Int -> edit.putInt(name, value)
            is Boolean -> edit.putBoolean(name, value)
            is Float -> edit.putFloat(name, value)
            else -> throw IllegalArgumentException("Type Error, cannot be saved!")
        }.run {
            // commit writes synchronously and returns a Boolean, while apply queues the write and
            // returns Unit, hence the Any return type.
            if (commit)
                commit()
            else
                apply()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(key, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(key, value)
    }

}
