/*
 * Binds the AppClient object as the Koin HttpProvider singleton, then exposes its OkHttpClient and
 * Retrofit as singletons for other modules to inject.
 */
package com.velvonix.common

import com.velvonix.http.AppClient
import com.velvonix.library.http.HttpProvider
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import retrofit2.Retrofit

object HttpModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        defineModule(module)
    }

    fun defineModule(module: Module) {
        module.single<HttpProvider> { AppClient }
        // Both are read from whatever HttpProvider is bound, and single keeps the first result for
        // later requests.
        module.single<OkHttpClient> { get<HttpProvider>().getClient() }
        module.single<Retrofit> { get<HttpProvider>().getRetrofit() }
    }
}
