/*
 * Supplies the app's OkHttpClient and Retrofit instance, adding a header and caching interceptor,
 * an optional TLS socket factory and debug logging. The trust manager, interceptor, socket factory
 * and version are built once and reused. The application, session and base URL are read again from
 * Koin or preferences on every access. getRetrofit takes its OkHttpClient from Koin rather than
 * calling getClient itself.
 */
package com.velvonix.http

import android.app.Application
import android.content.Context
import com.velvonix.library.Logger
import com.velvonix.library.exts.lruCache
import com.velvonix.library.http.HttpProvider
import com.velvonix.library.http.LoggingInterceptor
import com.velvonix.library.http.ResponseConverterFactory
import com.velvonix.library.prop.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import account.session.UserSession
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object AppClient : HttpProvider, KoinComponent {

    internal const val TAG = "AppClient"

    /**
     * Platform default X509 trust manager: init with a null KeyStore uses the system trust store,
     * and first() throws if the factory returns no X509 manager.
     */
    internal val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

    /**
     * Computed on first use, so the version stays fixed for the rest of the process.
     */
    internal val appVersion by lazy(AppVersionSupplier)
    // Looked up on each use, so a restarted Koin (a new Application) hands its own.
    internal val application: Application get() = get()
    internal val appService: UserSession get() = get()

    private val cache = lruCache<String, String>(1)

    private val cacheInterceptor: Interceptor by lazy(CacheInterceptorSupplier)

    private val sslSocketFactory: SSLSocketFactory? by lazy(SslSocketFactorySupplier)

    internal val umId: String
        get() = AppSettings.koinAppUMId

    override fun getClient(): OkHttpClient {

        val builder = OkHttpClient.Builder()
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(20000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .addInterceptor(cacheInterceptor)

        // If the factory could not be built it is null, and OkHttp keeps its own TLS defaults;
        // otherwise it is paired with the same trust manager it was initialised with.
        sslSocketFactory?.run {
            Logger.info("constructOkHttpClient ${toString()} , $trustManager")
            builder.sslSocketFactory(this, trustManager)
        }

        if (AppSettings.debugLog2) {
            val loggingInterceptor = LoggingInterceptor("OK_HTTP", true)
            builder.addNetworkInterceptor(loggingInterceptor)
        }

        return builder.build()
    }

    override fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(baseUrl)
            .addConverterFactory(ResponseConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor(Dispatchers.Main.asExecutor())
            .build()
    }

    /**
     * Read from preferences on every access, so a changed value only affects Retrofit instances
     * built afterwards; a missing entry falls back to the default address.
     */
    val baseUrl: String
        get() = application.getSharedPreferences("test.config", Context.MODE_PRIVATE)
            .getString("config.url", "https://v2.api.example") ?: "https://v2.api.example"


    override fun toString(): String {
        return "${TAG}[$appVersion] , url=${baseUrl} , UmId=$umId, trustAll "
    }
}
