/*
 * Base for plain scenes. Its coroutine scope is the scene's lifecycleScope, and it attaches the
 * debug lifecycle observer only when AppSettings.debugLog2 is on at creation. onDestroyView
 * cancels that scope and clears immersion references.
 */
package com.app.library.arch

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bytedance.scene.Scene
import com.velvonix.library.prop.AppSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent

/**
 * 增强基础：Scene
 */
abstract class BaseScene : Scene(), ComponentCallbacks, KoinComponent, CoroutineScope {
    companion object {
        /**
         * BaseDialogScene logs under this tag; this class itself writes no logs.
         */
        const val TAG = "BaseScene_Debug"
    }


    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppSettings.debugLog2) {
            // 先移除再添加, 保证只注册一次
            val lifecycle = lifecycle
            lifecycle.removeObserver(LifecycleChangerObserver)
            lifecycle.addObserver(LifecycleChangerObserver)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled after super.onDestroyView(); this class neither logs nor hands itself to LeakCanary on
        // destroy.
        cancel()
        SceneImmersion.clearReferences(this)
    }

    /**
     * ComponentCallbacks requires both methods; here they do nothing, so a subclass must override
     * them to react.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // don't
    }

    override fun onLowMemory() {

    }

}
