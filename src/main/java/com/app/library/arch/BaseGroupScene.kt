/*
 * Base for group scenes with the common lifecycle handling. Coroutines run in lifecycleScope, and
 * a lifecycle observer is attached when AppSettings.debugLog2 is on. onDestroyView cancels the
 * scope, clears immersion references and registers the scene with LeakCanary. Unlike the dialog
 * bases, onCreate also checks that the coroutine job is still active.
 */
package com.app.library.arch

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.scene.group.GroupScene
import com.velvonix.library.Logger
import com.velvonix.library.prop.AppSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import leakcanary.AppWatcher
import org.koin.core.component.KoinComponent

/**
 * 增强基础：Group Scene
 */
@Suppress("unused")
abstract class BaseGroupScene: GroupScene() , ComponentCallbacks, KoinComponent, CoroutineScope {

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
        // ensureActive throws CancellationException if the lifecycleScope job was already
        // cancelled, so onCreate fails instead of continuing with a dead scope.
        coroutineContext.ensureActive()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        cancel()
        SceneImmersion.clearReferences(this)

        val refWatcher = AppWatcher.objectWatcher
        refWatcher.expectWeaklyReachable(this, "scene : $this should be gc")

        // Logs use BaseUserVisibleGroupScene.TAG, so both group base classes write under the same
        // tag.
        Logger.log(BaseUserVisibleGroupScene.TAG, "$this onDestroyView")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log(BaseUserVisibleGroupScene.TAG, "$this onViewCreated $savedInstanceState , arguments : ${arguments} ,")
        Logger.log(BaseUserVisibleGroupScene.TAG, "$this scene hierarchy ${debugSceneHierarchy} ")
        Logger.log(BaseUserVisibleGroupScene.TAG, "$this state history ${stateHistory}")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // don't
    }

    override fun onLowMemory() {
    }
}
