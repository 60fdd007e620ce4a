package com.velvonix.library.di

import android.app.Application
import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object Storage {

    /** The login screen's account history, kept as JSON in the app's preferences. */
    object Prefs : KoinComponent {
        private const val HISTORY_KEY = "login_history"

        private val prefs
            get() = get<Application>().let { it.getSharedPreferences(it.packageName, Context.MODE_PRIVATE) }

        /** The saved history JSON, or null when none is saved. */
        @JvmStatic
        fun historyKey(): String? = prefs.getString(HISTORY_KEY, null)

        @JvmStatic
        fun save(history: String) = prefs.edit().putString(HISTORY_KEY, history).apply()
    }
}
