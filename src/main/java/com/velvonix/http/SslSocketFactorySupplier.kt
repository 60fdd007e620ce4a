/*
 * Builds a TLS socket factory over AppClient's trust manager with no client key managers; any
 * failure is logged and returns null, and getClient then keeps OkHttp's defaults.
 */
package com.velvonix.http

import com.velvonix.library.Logger
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

object SslSocketFactorySupplier : () -> SSLSocketFactory? {
    override fun invoke(): SSLSocketFactory? {
        return try {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(AppClient.trustManager), SecureRandom())
            sc.socketFactory
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }
}
