/*
 * Supplies the OkHttp client and the Retrofit instance for the pay service through HttpProvider,
 * using RxJava2 call adapters and Gson conversion. Each request first passes the auth interceptor,
 * which adds Authorization from the injected UserSession and a fixed Version header. It then
 * passes the logging network interceptor.
 */
package com.velvonix.library.pay

import com.velvonix.library.http.HttpProvider
import com.velvonix.library.http.LoggingInterceptor
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import account.session.UserSession

@Deprecated(message = "not use")
internal object V2PayClient : HttpProvider, KoinComponent {
    override fun getClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addNetworkInterceptor(LoggingInterceptor("OK_HTTP", true))
            .build()
    }

    /**
     * Each call builds a new Retrofit and, through getClient, a new OkHttpClient.
     */
    override fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("http://pay.example/")
            .client(getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    /**
     * Added as an application interceptor, so the logging network interceptor sees the added
     * headers.
     */
    private val authInterceptor = object : Interceptor {

        // Read on each request, so the current account id is used; a
        // null value sends an empty Authorization header.
        val accountId:String get() = api.account.userInfo?.id ?: ""

        override fun intercept(chain: Interceptor.Chain): Response =
            with(chain) {
                request().newBuilder()
                    .addHeader("Authorization", accountId)
                    .addHeader("Version", "v1")
                    .build().run {
                        proceed(this)
                    }

            }
    }


    /**
     * Koin resolves this lazily. It is declared after authInterceptor, which is fine because the
     * interceptor reads it only while a request runs.
     */
    private val api: UserSession by inject()
}
