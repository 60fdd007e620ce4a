/*
 * Wraps a ResponseBody so that reads from its source are counted and passed to an optional
 * DownloadListener, together with a tag taken from the response headers. The counting source is
 * built on the first source() call and kept, so repeated calls return the same buffered source and
 * share one running count.
 */
package com.velvonix.http.convert.body

import com.velvonix.library.exts.runSafely
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    private val eTag: String,
    private val responseBody: ResponseBody,
    private val listener: DownloadListener?) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    /**
     * Set by DownloadInterceptor right after construction; null until then.
     */
    var savePath: String? = null
    var fileName: String? = null

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()


    override fun source(): BufferedSource {
        if (null == bufferedSource) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }


    private fun source(source: Source): Source {
        return ProgressSource(source)
    }


    protected inner class ProgressSource(delegate: Source) : ForwardingSource(delegate) {

        /**
         * 当前读取字节数
         */
        var bytesRead = 0L

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            val es: Long = super.read(sink, byteCount)
            // read()返回已读取的字节数，如果没有更多数据，则返回-1
            bytesRead += if (es != -1L) es else 0

            // 计算当前读取进度
            listener?.let {
                runSafely {
                    // The arguments are the tag, the bytes read so far, the body's length, and a
                    // done flag that is set only when the delegate signals end of stream. A
                    // 300-byte body read as 200, 100, then -1 reports 200, then 300, then 300
                    // again with done true.
                    it.onDownloadProgress(eTag, bytesRead, responseBody.contentLength(),    es == -1L)
                }
            }

            return es
        }
    }

}
