/*
 * Measures the bytes in the app's internal and external cache directories and publishes them as
 * text in cacheSize. This happens once at creation and again after clearCache empties those
 * directories. Around each clearing, clearCacheState moves from loading to success or failure.
 * File work runs on the IO dispatcher, and the LiveData values are set after withContext returns.
 */
package com.velvonix.component.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * 设置页：登录状态、缓存大小与清除缓存
 */
class SettingViewModel : BaseViewModel() {

    private val context: Context by inject()

    /** 缓存大小，如 "1.25MB" */
    val cacheSize = MutableLiveData<String>()

    val clearCacheState = MutableLiveData<Resource<Unit>>()

    init {
        launch { cacheSize.value = withContext(Dispatchers.IO) { formatSize(cacheDirs().sumOf { sizeOf(it) }) } }
    }

    fun isLogin(): Boolean = userSession.isLogin()

    /** 清空内部与外部缓存目录的内容，完成后重新计算大小 */
    fun clearCache() {
        launch {
            clearCacheState.value = Resource.loading()
            runCatching {
                withContext(Dispatchers.IO) {
                    // Only the contents are deleted, not the directories themselves; a null
                    // listing is skipped.
                    cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
                    cacheDirs().sumOf { sizeOf(it) }
                }
            }.onSuccess {
                cacheSize.value = formatSize(it)
                clearCacheState.value = Resource.success(Unit)
            }.onFailure {
                clearCacheState.value = Resource.failure(it)
            }
        }
    }

    /**
     * externalCacheDir can be null, and listOfNotNull drops it.
     */
    private fun cacheDirs(): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    /**
     * For example, 1,310,720 bytes is 1280 KB, which prints "1.25MB"; anything under 1024 bytes
     * prints "0KB".
     */
    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            kb < 1 -> "0KB"
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
