/*
 * Routes Glide's URL image loads through OkHttp with download progress: the HttpProvider client is
 * fetched from Koin, copied with the progress interceptor added as a network interceptor, and
 * handed to Glide's OkHttp URL loader.
 */
package com.velvonix.library.http

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.LibraryGlideModule
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.InputStream

@GlideModule
class OkHttpLibraryGlideModule : LibraryGlideModule(), KoinComponent {

    /**
     * 在已有的 OkHttp 客户端上加入下载进度拦截器
     */
    private fun getClientBuilder() =
        get<HttpProvider>().getClient().newBuilder().addNetworkInterceptor(client).build()

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replacing drops Glide's other loaders for GlideUrl to InputStream, so this one serves
        // those loads.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(getClientBuilder())
        )
    }
}
