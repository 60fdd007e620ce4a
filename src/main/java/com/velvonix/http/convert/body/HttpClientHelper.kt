/*
 * Sets up an OkHttp client builder with interceptors that wrap request or response bodies so that
 * byte counts reach a listener. ProgressInterceptor swaps the outgoing body for a
 * ProgressRequestBody. DownloadInterceptor runs the call first, then replaces the response body
 * with a ProgressResponseBody that carries a tag from checksum headers, the save path and the file
 * name. Each add method changes the builder it is given and returns that same builder, so calls
 * can be chained.
 */
package com.velvonix.http.convert.body

import com.velvonix.library.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object HttpClientHelper {


    /**
     * Adds a DownloadInterceptor with no listener, so response bodies are wrapped but no progress
     * is reported.
     */
    fun addHeaderInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return addDownloadInterceptor(builder, null)
    }

    fun addProgressInterceptor(builder: OkHttpClient.Builder, progressListener: ProgressListener): OkHttpClient.Builder {
        builder.addInterceptor(ProgressInterceptor(progressListener))
        return builder
    }

    fun addDownloadInterceptor(builder: OkHttpClient.Builder, downloadListener: DownloadListener?): OkHttpClient.Builder {
        builder.addInterceptor(DownloadInterceptor(downloadListener))
        return builder
    }


    /**
     * A fresh builder already carries a DownloadInterceptor with no listener, so adding another
     * one later wraps each response twice.
     */
    fun createBuilder(): OkHttpClient.Builder {

        return addDownloadInterceptor(OkHttpClient.Builder(), null)
    }


    class ProgressInterceptor(
            private val progressListener: ProgressListener
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            // A request without a body, such as a plain GET, makes error() throw
            // IllegalStateException here, so this interceptor suits only clients that send bodies.
            val body = request.body ?: error("无法获取响应")
            return chain.proceed(
                    request.newBuilder()
                            .method(
                                    request.method,
                                    ProgressRequestBody(body, progressListener)
                            ).build()
            )
        }

    }

    class DownloadInterceptor(
            private val downloadListener: DownloadListener?
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val response: Response = chain.proceed(request)
            // Logs every response header before the body is wrapped.
            Logger.i("headers : ${response.headers}")
            val pathSegments = request.url.pathSegments
            // Last URL path segment; a URL ending in a slash gives an empty name.
            val fileName = pathSegments[pathSegments.size - 1]
            val body = response.body ?: error("无法获取响应")
            // The tag is Content-MD5 if present, else ETag, with surrounding double quotes
            // trimmed. For an ETag of "a1" the tag is a1, and with neither header it is an empty
            // string.
            return response.newBuilder().body(
                ProgressResponseBody(
                    response.header("Content-MD5")?.trim('"') ?: response.header("ETag")?.trim('"') ?: "",
                    body,
                    downloadListener
                ).apply {
                    // The save path comes from a request header with exactly this name and is null
                    // when the request lacks it.
                    savePath = request.header("savePath2016050433191")
                    this.fileName = fileName
                }
            ).build()
        }
    }
}
