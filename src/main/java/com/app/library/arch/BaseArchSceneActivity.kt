package com.app.library.arch

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.withCreated
import com.bytedance.scene.Scene
import com.bytedance.scene.l_2
import com.bytedance.scene.o_2
import com.bytedance.scene.q_2
import com.bytedance.scene.ktx.f_2
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.navigation.h_2
import com.velvonix.library.scene.NavigationSceneProvider
import com.gyf.immersionbar.n_2
import kotlinx.coroutines.launch

/**
 * 增强基础: Activity
 */
abstract class BaseArchSceneActivity : BaseActivity(), NavigationSceneProvider {

    /**
     * Static, so it outlives any single Activity; it is cleared once the created scene has been
     * bound.
     */
    companion object {
        // 创建 NavigationScene 时交给 Builder, 绑定完成后清空
        @JvmStatic
        var globalScene: o_2? = null
    }

    private var sceneDelegate: q_2? = null

    /**
     * Throws if read before onCreate has assigned sceneDelegate, or if g() returns null.
     */
    override val navigationScene: NavigationScene
        get() = sceneDelegate?.g()!!

    protected open fun createConfigurator(): l_2.b_2.() -> Unit = { }

    protected open fun bindImmersionBar(navigationScene: NavigationScene) {
        val immersionBar = getImmersionBar()
        // Immersion binding is skipped when getImmersionBar() returns null.
        if (immersionBar != null) {
            f_2.b(navigationScene.Y(), hc0.b_2.a(n_2::class), immersionBar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Merge order matters: later putAll calls overwrite equal keys, so intent extras beat
        // saved state, which beats createInitialBundle defaults.
        val initBundle = createInitialBundle()
        if (savedInstanceState != null) {
            initBundle.putAll(savedInstanceState)
        }
        intent?.extras?.let { initBundle.putAll(it) }


        sceneDelegate = l_2.d(this, sceneClass)
            .h(isFullScreenEnabled())
            .b(false)
            .g(android.R.color.white)
            .f(globalScene)
            .e(initBundle)
            .apply(createConfigurator()).a()
        sceneDelegate?.g()?.also { scene ->
            launch {
                scene.lifecycle.withCreated {
                    bindImmersionBar(scene)
                    // 避免 globalScene 持有
                    globalScene = null
                    scene.R0(this@BaseArchSceneActivity, FragmentBackHandler())
                }
            }

            // 返回键先交给 NavigationScene 处理, 处理不了时交给系统
            onBackPressedDispatcher.addCallback(this) {
                val canGoBack = navigationScene.l1()
                // While disabled, this callback is skipped during f(); it is re-enabled so the
                // next press asks the scene first again.
                isEnabled = canGoBack
                if (!canGoBack) {
                    onBackPressedDispatcher.f()
                    isEnabled = true
                }
            }
        }
    }

    protected open fun createInitialBundle(): Bundle {
        return bundleOf()
    }

    protected open fun isImmersionEnabled() = false

    abstract val sceneClass: Class<out Scene>

    protected open fun isFullScreenEnabled() = true

    private inner class FragmentBackHandler : h_2 {

        override fun h(): Boolean = supportFragmentManager.w1()
    }
}
