/*
 * Logs each call on the OkHttp chain at debug level and times it from just before proceed until
 * the response returns. A call that throws is logged at error level and the same exception is
 * rethrown, so callers see the failure as if the interceptor were absent.
 */
package com.velvonix.library.http

import com.velvonix.library.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志：打印请求行、请求头和请求体，以及响应码、耗时和响应体（[showBody] 为 true 时）
 */
class LoggingInterceptor(private val tag: String, private val showBody: Boolean = false) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        val requestText = if (showBody && requestBody != null) {
            // The request body is written into a fresh buffer and read as UTF-8 text for the log
            // line.
            Buffer().also { requestBody.writeTo(it) }.readUtf8()
        } else ""
        Logger.debug(tag, "--> ${request.method} ${request.url}\n${request.headers}$requestText")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Logger.error(tag, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most MAX_BODY bytes (256 × 1024 = 262144), so the response handed
        // back still has its whole body for the caller to read.
        val responseText = if (showBody) response.peekBody(MAX_BODY).string() else ""
        Logger.debug(tag, "<-- ${response.code} ${response.request.url} (${tookMs}ms)\n$responseText")
        return response
    }

    private companion object {
        const val MAX_BODY = 256L * 1024
    }
}
