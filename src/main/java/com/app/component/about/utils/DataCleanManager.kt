/*
 * Clears and measures the app's cache storage. clearCache deletes the internal cache directory.
 * When external storage is mounted, it also deletes the external cache directory and the three
 * PathDirs directories. It then cleans two history caches. getTotalCacheSize sums getFolderSize
 * over a similar set of directories plus filesDir/app_cache, and formats the total with
 * MediaUtils.formatSize.
 */
package com.app.component.about.utils

import android.content.Context
import android.os.Environment
import com.velvonix.library.AppConstants.PathDirs
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import org.koin.core.context.GlobalContext
import java.io.File

object DataCleanManager {
    @JvmStatic
    fun clearCache(context: Context) {
        deleteRecursively(context.cacheDir)
        if(Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){
            deleteRecursively(context.externalCacheDir)
            deleteRecursively(File(PathDirs.cacheDirPath))
            deleteRecursively(File(PathDirs.tempDirPath))
            deleteRecursively(File(PathDirs.downloadDirPath))
        }
        CacheLoader.listHistoryCache.clean()
        CacheLoader.publishHistoryCache.clean()
    }

    /**
     * Deletes depth first, children before parents, because a directory must be empty to delete.
     * The first failed child deletion returns false at once and leaves the rest in place. A null
     * file returns false.
     */
    private fun deleteRecursively(file: File?): Boolean {
        if(file != null && file.isDirectory){
            file.list()?.let {
                for (i in it.indices) {
                    val deleted = deleteRecursively(File(file, it[i]))
                    if (!deleted) return false
                }
            }

        }
        // For a plain file or an empty directory, this is the only deletion that happens.
        return file?.delete() ?: false
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        // externalCacheDir may be null; getFolderSize counts a null entry as 0.
        val files = mutableListOf(
                context.cacheDir,
                File(GlobalContext.get().get<Context>().filesDir.absolutePath + "/app_cache")
        )

        // SD卡上的缓存
        if(Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){
            files += context.externalCacheDir
            files += File(PathDirs.cacheDirPath)
            files += File(PathDirs.tempDirPath)
            files += File(PathDirs.downloadDirPath)
        }

        // The total is in bytes, for example 1024 + 2048 gives 3072 before formatting.
        return MediaUtils.formatSize(files.map {
            getFolderSize(it)
        }.sum())
    }

    /**
     * Adds up the lengths of all files beneath file. Directories themselves add nothing, and a
     * null or missing file gives 0. If listFiles returns null, the resulting exception is caught
     * and the total so far is returned.
     */
    fun getFolderSize(file: File?): Long {
        var totalLength: Long = 0
        if (file != null && file.exists()) {
            try {
                val files = file.listFiles()
                for (i in files.indices) {
                    totalLength += if (files[i].isDirectory) {
                        getFolderSize(files[i])
                    } else {
                        files[i].length()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs for every recursive call, so each subdirectory gets its own log line.
        Logger.log("getFolderSize ${file?.absolutePath} length ${MediaUtils.formatSize(totalLength)}")
        return totalLength
    }
}
