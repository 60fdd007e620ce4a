package com.app.library.arch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.velvonix.library.Logger

/**
 * 调试日志：打印 Scene 生命周期的每次变化
 */
object LifecycleChangerObserver : LifecycleEventObserver {
    /** The observer to register, as screens ask for it: LifecycleChangerObserver.observer. */
    val observer: LifecycleEventObserver get() = this

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log(BaseUserVisibleGroupScene.TAG, "$source -> $event")
    }
}
