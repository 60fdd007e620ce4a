/*
 * Upload progress callback: bytes written so far, total length, and whether writing finished.
 */
package com.velvonix.http.convert.body

interface ProgressListener {
    fun onProgress(bytesWritten: Long, contentLength: Long, done: Boolean)
}
