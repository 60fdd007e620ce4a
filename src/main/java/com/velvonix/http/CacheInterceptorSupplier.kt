/*
 * Adds per-request headers while online and forces cache-only reads while offline, then rewrites
 * the response's Cache-Control to match. Connectivity is checked once per request, and that one
 * result chooses both the request branch and the response branch.
 */
package com.velvonix.http

import com.velvonix.library.Logger
import com.velvonix.library.exts.encryptAesWithDefaultKey
import com.velvonix.library.util.NetworkUtil
import com.velvonix.utils.addressManager
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.net.URLEncoder

/** [CacheInterceptorSupplier] about cache strategy */
object CacheInterceptorSupplier : () -> Interceptor {
    override fun invoke(): Interceptor = Interceptor { chain -> chain.interceptCache() }

}

private fun Interceptor.Chain.interceptCache(): Response {
    val isNetworkAvailable = NetworkUtil.isConnectedWith(AppClient.application)

    val request = request()
    val requestHeaders: Headers = request.headers

    // Online, the original headers are kept and the session, city, time and version headers are
    // set on top, replacing any existing headers with the same names.
    val latestRequest = if (isNetworkAvailable) {
        // An explicit "city" request header wins; otherwise the code of the current city is used.
        val cityCode: String? = requestHeaders["city"]
            ?: addressManager.getCityCodeFlow().blockingFirst("")

        val accountService = AppClient.appService.account
        val _token = accountService.user?.access_token ?: ""

        val authorization = accountService.Authorization ?: ""

        request.newBuilder()
            .also { Logger.log("${request.method} Has NetWork , go on ,cache  cityCode $cityCode") }
            .also {
                // Seconds since the epoch; the same value is sent as tokenTime and, AES-encrypted
                // and URL-encoded, as singn.
                val time = System.currentTimeMillis() / 1000 //请求时间 10位
                it.headers(requestHeaders).header("city", cityCode!!)
                    .header("token", _token)
                    .header("tokenTime", time.toString())
                    .header("singn", URLEncoder.encode(encryptAesWithDefaultKey(time.toString())))
                    .header("uuid", AppClient.umId)
                    .header("Authorization", authorization)
                    .header("version", AppClient.appVersion)
                    .header("appVersion", "android_${AppClient.appVersion}")
            }
            .build()
            .also { Logger.log(AppClient.TAG, "${it.method} header ${it.headers.names()}") }
    } else {
        // Offline, FORCE_CACHE makes OkHttp answer only from its cache, which gives a 504 response
        // when nothing is cached.
        request.newBuilder()
            .also { Logger.log(AppClient.TAG, "NO NetWork , FORCE_CACHE") }
            .cacheControl(CacheControl.FORCE_CACHE)
            .build()
    }

    val response = proceed(latestRequest)
    val cachedResponse = if (isNetworkAvailable) {
        response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", latestRequest.cacheControl.toString())
            .build()
    } else {
        // 60*60*24*7 = 604800 seconds, so the response advertises that entries up to seven days
        // stale are accepted.
        val maxStale = 60 * 60 * 24 * 7 // tolerate 1-weeks stale
        response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
            .build()
    }
    return cachedResponse
}
