package com.app.library.arch

import android.annotation.SuppressLint
import android.view.View
import com.bytedance.scene.Scene
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmStatic

object SceneImmersion {
    /**
     * 清空 Lifecycle 的 internalScopeRef 引用
     */
    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun Scene.clearLifecycleReference() {
        run {
            // RestrictedApi is suppressed because internalScopeRef is library-internal; setting it
            // to null drops the scope the lifecycle holds.
            val lifecycleRef = lifecycle.internalScopeRef
            lifecycleRef.set(null)
        }
    }

    /**
     * 若 ImmersionBar 参数中保存的 View 位于当前 Scene 的视图内，则清空该引用
     */
    @JvmStatic
    fun Scene.clearImmersionBars() {
        val view = getView() ?: return
        val activity = getActivity()
        if (activity != null) {
            val immersionBar = ImmersionBar.with(activity)
            val params = immersionBar.getBarParams() ?: return

            // Walks up from params.titleBarView through its parents until android.R.id.content or the top; z
            // is cleared only if this Scene's view is on that path.
            var current: View? = params.titleBarView
            while (current != null && current.id != android.R.id.content) {
                if (current == view) {
                    params.titleBarView = null
                    break
                }
                val parent = current.parent
                current = if (parent is View) parent else null
            }

            // Same walk for params.statusBarView.
            var bar: View? = params.statusBarView
            while (bar != null && bar.id != android.R.id.content) {
                if (bar == view) {
                    params.statusBarView = null
                    break
                }
                val parent = bar.parent
                bar = if (parent is View) parent else null
            }
        }
    }

    /**
     * 依次释放 ImmersionBar 与 Lifecycle 持有的引用
     */
    @JvmStatic
    fun clearReferences(owner: Scene) {
        owner.clearImmersionBars()
        owner.clearLifecycleReference()
    }
}
