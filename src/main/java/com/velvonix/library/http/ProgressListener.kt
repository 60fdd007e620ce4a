package com.velvonix.library.http

/**
 * bytesRead is a running total; contentLength is 0 without a body.
 */
interface ProgressListener {

    /**
     * 读取进度回调，done 为 true 表示读取结束
     */
    fun onProgress(url: String, bytesRead: Long, contentLength: Long, done: Boolean, e: Exception?)
}
