/*
 * Wraps a response body so that reading it reports cumulative bytes to a listener along with the
 * URL; a missing body reads as empty with length 0.
 */
package com.velvonix.library.http

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    private val imageUrl: String,
    private val body: ResponseBody?,
    private val listener: ProgressListener?
) :
    ResponseBody() {

    override fun contentLength(): Long {
        return body?.contentLength() ?: 0L
    }

    override fun contentType(): MediaType? {
        return body?.contentType()
    }

    override fun source(): BufferedSource {
        val bodySource = body?.source()
        return if (bodySource != null) source(bodySource).buffer() else Buffer()
    }

    private fun source(upstream: Source): Source {
        return this.ProgressSource(upstream)
    }

    private inner class ProgressSource(delegate: Source) : ForwardingSource(delegate) {
        private var bytesRead = 0L

        /**
         * Adds each chunk to a running total and reports it; end of stream (-1) adds nothing and
         * sets done. For example, reads of 8192 and 4000 bytes report 8192, then 12192, then 12192
         * with done.
         */
        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            this.bytesRead += if (bytesRead == -1L) 0L else bytesRead
            listener?.onProgress(imageUrl, this.bytesRead, contentLength(), bytesRead == -1L, null)
            return bytesRead
        }
    }
}
