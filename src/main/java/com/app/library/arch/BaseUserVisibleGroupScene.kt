/*
 * Built on UserVisibleHintGroupScene, with the same lifecycle handling as BaseGroupScene:
 * lifecycleScope-backed coroutines and a debug observer gated by AppSettings.debugLog2 at
 * creation. onDestroyView cancels the scope, clears immersion references, puts the scene under
 * LeakCanary's watch and logs.
 */
package com.app.library.arch

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.velvonix.library.Logger
import com.velvonix.library.prop.AppSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import leakcanary.AppWatcher
import org.koin.core.component.KoinComponent

/**
 * 增强基础：UserVisibleHintGroupScene
 */
@Suppress("unused")
abstract class BaseUserVisibleGroupScene : UserVisibleHintGroupScene(), KoinComponent, ComponentCallbacks, CoroutineScope {
    companion object {
        /**
         * Shared with BaseGroupScene, which also logs under this tag.
         */
        const val TAG = "BaseUserVisibleGroupScene_Debug"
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
        // Cancels the lifecycleScope job right after the parent's teardown; running coroutines are
        // cancelled, and later launches through this scene are cancelled at once.
        cancel()
        SceneImmersion.clearReferences(this)

        val refWatcher = AppWatcher.objectWatcher
        refWatcher.expectWeaklyReachable(this, "scene : $this should be gc")

        Logger.log(TAG, "$this onDestroyView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, regardless of debugLog2.
        Logger.log(TAG, "$this onViewCreated $savedInstanceState , arguments : ${arguments} ,")
        Logger.log(TAG, "$this scene hierarchy ${debugSceneHierarchy} ")
        Logger.log(TAG, "$this state history ${stateHistory}")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // don't
    }

    override fun onLowMemory() {
    }
}
