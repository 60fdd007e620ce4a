/*
 * Wraps a RequestBody so that every chunk OkHttp writes is counted and reported to a
 * ProgressListener. writeTo places a buffered ProgressSink between the real sink and the wrapped
 * body, lets the wrapped body write, then flushes. Length and content type come straight from the
 * wrapped body.
 */
package com.velvonix.http.convert.body

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    private val requestBody: RequestBody,
    private val progressListener: ProgressListener
) : RequestBody() {

    private var bufferedSink: BufferedSink? = null

    override fun contentLength(): Long = requestBody.contentLength()


    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }


    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The wrapped sink is built anew on each writeTo call around the sink passed in.
        bufferedSink = null
        if (null == bufferedSink) {
            bufferedSink = wrapSink(sink).buffer()
        }
        bufferedSink?.let {
            requestBody.writeTo(it)
            // Flushing pushes the last buffered bytes through ProgressSink, so the final progress
            // call happens before writeTo returns.
            it.flush()
        }
    }

    private fun wrapSink(sink: Sink): Sink {
        return ProgressSink(sink)
    }

    /**
     * 真实进行数据写入的类
     */
    protected inner class ProgressSink(delegate: Sink) : ForwardingSink(delegate) {
        /**
         * 已写字节数
         */
        var bytesWritten: Long = 0
        /**
         * 总字节长度，避免多次调用contentLength()方法
         */
        var contentLength: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            // The length is fetched on the first write and cached; a body that reports 0 is asked
            // again on each write.
            if (0L == contentLength) {
                contentLength = contentLength()
            }
            bytesWritten += byteCount
            // Done is true only when the counts match. A 1000-byte body written as 512 then 488
            // reports (512, 1000, false), then (1000, 1000, true). With an unknown length of -1,
            // done never becomes true.
            progressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength)
        }
    }
}
