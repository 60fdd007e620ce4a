/*
 * Hosts a Scene navigation stack inside an activity. onCreate merges arguments into one bundle and
 * builds a SceneDelegate for the root scene class. Once the root NavigationScene reaches CREATED,
 * it registers the immersion bar, runs rootSceneInit and adds a fragment back listener. Back
 * presses reach the scene first, and reach the dispatcher's other handlers only when the scene
 * declines.
 */
package com.app.library.arch

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.withCreated
import com.bytedance.scene.Scene
import com.bytedance.scene.NavigationSceneUtility
import com.bytedance.scene.SceneComponentFactory
import com.bytedance.scene.SceneDelegate
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.navigation.OnBackPressedListener
import com.velvonix.library.scene.NavigationSceneProvider
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.koin.ext.getFullName

/**
 * 增强基础: Activity
 */
abstract class BaseArchSceneActivity : BaseActivity(), NavigationSceneProvider {

    /**
     * globalScene is read while onCreate builds the delegate, so it must be set before then; the
     * CREATED block resets it to null, so a later activity gets no factory unless it is set again.
     */
    companion object {
        // 创建 NavigationScene 时交给 Builder, 绑定完成后清空
        @JvmStatic
        var globalScene: SceneComponentFactory? = null
    }

    private var sceneDelegate: SceneDelegate? = null

    /**
     * Throws if read before onCreate has assigned sceneDelegate, or if navigationScene is null.
     */
    override val navigationScene: NavigationScene
        get() = sceneDelegate?.navigationScene!!

    /**
     * Applied to the builder after all the fixed settings, so a subclass sees them already set;
     * the default lambda does nothing.
     */
    protected open fun createConfigurator(): NavigationSceneUtility.Builder.() -> Unit = { }

    protected open fun bindImmersionBar(navigationScene: NavigationScene) {
        val immersionBar = getImmersionBar()
        if (immersionBar != null) {
            // Stored under the full name of the ImmersionBar class, so lookups in the scope must
            // use that same key; when getImmersionBar returns null nothing is registered.
            navigationScene.scope.register(ImmersionBar::class.getFullName(), immersionBar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each later putAll overwrites equal keys: if createInitialBundle sets "id" to 1, saved
        // state sets it to 3 and the intent extras set it to 5, the root scene receives 5.
        val initBundle = createInitialBundle()
        if (savedInstanceState != null) {
            initBundle.putAll(savedInstanceState)
        }
        intent?.extras?.let { initBundle.putAll(it) }


        sceneDelegate = NavigationSceneUtility.setupWithActivity(this, getSceneClass())
            .supportRestore(isFullScreenEnabled())
            .drawWindowBackground(false)
            .sceneBackground(android.R.color.white)
            .rootSceneComponentFactory(globalScene)
            .rootSceneArguments(initBundle)
            .apply(createConfigurator()).build()
        sceneDelegate?.navigationScene?.also { scene ->
            launch {
                // withCreated suspends until the scene's lifecycle is at least CREATED;
                // bindImmersionBar runs before rootSceneInit, so the subclass hook can already
                // read the bar from the scope.
                scene.lifecycle.withCreated {
                    bindImmersionBar(scene)
                    rootSceneInit(scene)
                    // 避免 globalScene 持有
                    globalScene = null
                    scene.addOnBackPressedListener(this@BaseArchSceneActivity, FragmentBackHandler())
                }
            }

            // 返回键先交给 NavigationScene 处理, 处理不了时交给系统
            onBackPressedDispatcher.addCallback(this) {
                val canGoBack = navigationScene.onBackPressed()
                // While disabled, this callback is skipped during onBackPressed(); it is re-enabled so the
                // next press asks the scene first again.
                isEnabled = canGoBack
                if (!canGoBack) {
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    protected open fun createInitialBundle(): Bundle {
        return bundleOf()
    }

    protected open fun isImmersionEnabled() = false

    abstract fun getSceneClass(): Class<out Scene>

    /** 根 NavigationScene 创建完成后调用 */
    protected open fun rootSceneInit(navigationScene: NavigationScene) {}

    protected open fun isFullScreenEnabled() = true

    private inner class FragmentBackHandler : OnBackPressedListener {

        /**
         * Reports whether popBackStackImmediate removed an entry; with an empty fragment back
         * stack it returns false.
         */
        override fun onBackPressed(): Boolean = supportFragmentManager.popBackStackImmediate()
    }
}
