/*
 * Wraps an X5WebView so that its setup and teardown follow a lifecycle owner. The constructor
 * registers the wrapper as an observer. ON_CREATE configures the web settings and loads the stored
 * url. ON_DESTROY detaches and destroys the view, then asks LeakCanary to watch the wrapper. The
 * url comes from the bundle's "url" key, and setUrl can replace it before release() reloads it.
 */
package com.velvonix.library.ui

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.velvonix.library.Logger
import com.app.library.arch.Releasable
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebSettings

import leakcanary.AppWatcher

class SceneX5WebViewWrapper(
    lifecycleOwner: LifecycleOwner,
    private val webView: X5WebView,
    bundle: Bundle?
) :
    LifecycleEventObserver, Releasable {
    /**
     * Read once from the bundle; setUrl only changes what release() loads later and does not load
     * anything itself.
     */
    private var url: String = bundle?.getString("url") ?: ""

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun getUrl() = url

    fun setUrl(url: String) {
        this.url = url
    }


    fun getWebView() = webView

    // reloads the page from the current url
    override fun release() {
        webView.loadUrl(url)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            webView.settings.apply {
                allowFileAccess = true
                javaScriptEnabled = true
                mixedContentMode = 0
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                pluginState = WebSettings.PluginState.ON
                loadWithOverviewMode = true
                // 开启 Database storage API 功能
                databaseEnabled = true
                setAppCacheEnabled(true)
                domStorageEnabled = true
                setGeolocationEnabled(true)
            }
            // A blank url skips the initial load.
            if (url.isNotBlank()) {
                webView.loadUrl(url)
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Teardown errors are logged rather than thrown, so the leak watch below still runs.
            kotlin.runCatching {
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView.apply {
                    destroy()
                    stopLoading()
                    removeAllViewsInLayout()
                    removeAllViews()
                    webViewClient = null
                    webChromeClient = null
                }
                CookieSyncManager.getInstance().stopSync()
            }.onFailure {
                Logger.logException(it)
            }
            // Runs after teardown; LeakCanary reports this wrapper if it is still reachable after
            // its watch delay.
            AppWatcher.objectWatcher.watch(this, "SceneX5WebViewWrapper : $this should be gc")
        }
    }
}
