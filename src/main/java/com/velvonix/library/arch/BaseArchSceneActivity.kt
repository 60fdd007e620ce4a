/*
 * Hosts one Scene inside an Activity by building a NavigationScene delegate in onCreate from a
 * subclass-supplied scene class, arguments and builder tweaks. Once the scene reaches CREATED, a
 * coroutine binds extras, drops the shared factory and hooks back handling; a dispatcher callback
 * gives the scene first claim on every back press.
 */
package com.velvonix.library.arch

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.whenCreated
import com.bytedance.scene.NavigationSceneUtility
import com.bytedance.scene.Scene
import com.bytedance.scene.SceneComponentFactory
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.SceneDelegate
import com.velvonix.library.scene.SceneHost
import kotlinx.coroutines.launch

/**
 * Base Activity that hosts a single scene via [NavigationScene].
 */
abstract class BaseArchSceneActivity : BaseArchActivity(), SceneHost {

    abstract val sceneClass: Class<out Scene>

    private var sceneDelegate: SceneDelegate? = null

    protected open fun isSceneTransitionEnabled(): Boolean = true

    protected open val sceneConfigurer: NavigationSceneUtility.Builder.() -> Unit
        get() = {}

    protected open val sceneArguments: Bundle
        get() = bundleOf()

    companion object {
        /**
         * Factory handed to the scene builder; cleared once the scene has been created.
         */
        @JvmStatic
        internal var factory: SceneComponentFactory? = null
    }

    override val navigationScene: NavigationScene
        get() = sceneDelegate?.navigationScene!!

    protected open fun isAnimationEnabled(): Boolean = false

    /** 子类可覆写，在 Scene 创建后绑定 ImmersionBar */
    protected open fun bindImmersionBar(navigationScene: NavigationScene) {
        p3()?.let { immersionBar ->
            navigationScene.scope.register(com.gyf.immersionbar.ImmersionBar::class.java, immersionBar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Later putAll calls overwrite earlier keys, so intent extras beat saved state, which
        // beats the subclass defaults.
        val arguments = sceneArguments
        if (savedInstanceState != null) {
            arguments.putAll(savedInstanceState)
        }
        intent?.extras?.let { arguments.putAll(it) }

        val builder = NavigationSceneUtility.setupWithActivity(this, sceneClass)
            .supportRestore(isSceneTransitionEnabled())
            .drawWindowBackground(false)
            .sceneBackground(android.R.color.white)
            .rootSceneComponentFactory(factory)
            .rootSceneArguments(arguments)
        // Runs after the defaults above, so a subclass configurer can override any of them.
        sceneConfigurer(builder)
        sceneDelegate = builder.build()

        sceneDelegate?.navigationScene?.let { scene ->
            // Wait until the scene is created before binding and hooking it to the activity
            launch {
                scene.lifecycle.whenCreated {
                    bindImmersionBar(scene)
                    // Because the factory lives in the companion, clearing it keeps a later
                    // activity from reusing it.
                    factory = null
                    scene.addOnBackPressedListener(this@BaseArchSceneActivity) {
                        supportFragmentManager.popBackStack()
                    }
                }
            }

            // Let the navigation scene handle back first; otherwise pass it on to the remaining callbacks.
            onBackPressedDispatcher.addCallback(this) {
                val handled = navigationScene.onBackPressed()
                // Disabling first keeps the re-dispatched press below from looping back into this
                // callback.
                isEnabled = handled
                if (!handled) {
                    onBackPressedDispatcher.onBackPressed()
                    // Re-enabled so the next press reaches the scene again.
                    isEnabled = true
                }
            }
        }
    }
}
