package com.app.component.about

import com.bytedance.scene.Scene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the WebView probe on the main thread.
 */
class WebViewProbeTask(
    private val scene: Scene
):suspend ()->CharSequence{
    override suspend fun invoke(): CharSequence {
        // The WebView must be created on the main thread, so the whole probe runs there.
        return withContext(Dispatchers.Main){
            WebViewProbeLoader(scene).load()
        }
    }
}
