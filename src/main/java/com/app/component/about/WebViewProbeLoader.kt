/*
 * Creates a short-lived X5WebView on the scene's activity and waits. It then reports which WebView
 * core is active by checking whether the view has an X5 extension.
 */
package com.app.component.about

import com.bytedance.scene.Scene
import com.velvonix.library.ui.X5WebView
import kotlinx.coroutines.delay

/**
 * Reports whether the X5 core or the default WebView is in use.
 */
class WebViewProbeLoader(
    private val scene: Scene
) {
    suspend fun load(): String {
        val x5WebView = X5WebView(scene.requireActivity())
        try {
            delay(200)
            x5WebView.post {
            }
            return buildString {
                val x5WebViewExtension = x5WebView.x5WebViewExtension
                append(if (x5WebViewExtension != null) "x5 webView" else "default webView")
                append(' ')
            }
        } finally {
            // Runs on return, on an exception, or when the delay is cancelled, so the probe view
            // is destroyed in every case.
            x5WebView.destroy()
        }
    }
}
