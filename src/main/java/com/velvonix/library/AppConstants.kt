/*
 * Holds the cache key names and the app's storage directory paths. Every path hangs off
 * appDirPath, which is resolved lazily from the Application held by Koin. The other PathDirs
 * values are plain vals built from it, so the first access to PathDirs reads appDirPath at once,
 * and Koin must already be started then. Each path ends with the separator, so file names can be
 * appended directly.
 */
package com.velvonix.library

import android.app.Application
import android.os.Environment
import org.koin.core.context.GlobalContext
import java.io.File

object AppConstants {

    object CacheKeys {
        const val initAddressKey = "cache_initAddress"

        const val cityEventPrefix = "cache_city_event_"

        /**
         * Derived from cityEventPrefix, so it reads "cache_city_event_now_GAODE" and changes
         * whenever the prefix changes.
         */
        const val cityEventNowGaodeKey = cityEventPrefix + "now_GAODE"

        const val cityEventIdKey = "cache_city_event_id"

        const val splashEventKey = "cache_splash_event"
    }

    object PathDirs {
        @JvmStatic
        val appDirPath: String by lazy {
            var appDir = ""

            // The value of the run block is its last expression, so appDir becomes the resolved
            // directory plus one trailing separator.
            appDir = GlobalContext.get().get<Application>().run {
                runCatching {
                    // The external files dir can be null, for example when shared storage is
                    // unavailable; this falls back to the internal filesDir, as does any
                    // exception.
                    appDir = getExternalFilesDir(null)?.absolutePath ?: filesDir.absolutePath
                }.onFailure {
                    appDir = filesDir.absolutePath
                }
                appDir.removeSuffix(File.separator)
                appDir + File.separator
            }
            appDir
        }

        @JvmStatic
        val downloadDirPath = "${appDirPath}download${File.separator}"
        @JvmStatic
        val tempDirPath = "${appDirPath}temp${File.separator}"
        @JvmStatic
        val cacheDirPath = "${appDirPath}cache${File.separator}"
        @JvmStatic
        val imageDirPath = "${appDirPath}image${File.separator}"
        @JvmStatic
        val cameraDirPath = "${Environment.getExternalStorageDirectory()}${File.separator}DCIM${File.separator}Camera${File.separator}cfzx${File.separator}"
    }
}
