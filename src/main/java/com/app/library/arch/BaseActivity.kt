/*
 * A base activity that is its own coroutine scope and a Koin component, and gives each subclass an
 * overridable status-bar hook.
 */
package com.app.library.arch

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

/**
 * 基础 Activity：协程跟随 lifecycleScope，状态栏由 [getImmersionBar] 提供。
 */
abstract class BaseActivity : AppCompatActivity(), CoroutineScope, KoinComponent {

    /**
     * Read from lifecycleScope on every access, so coroutines launched here are cancelled when the
     * activity is destroyed.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /** 当前 Activity 的沉浸式状态栏；返回 null 时不绑定到 Scene */
    protected open fun getImmersionBar(): ImmersionBar? = ImmersionBar.with(this)
}
