/*
 * An empty FrameLayout made in the container's context, which serves as the scene's root.
 */
package com.velvonix.mvvm.main.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.library.arch.BaseGroupScene

/**
 * 附着在 BottomBar / 列表上方的扩展按钮容器（scene_extra_bts），由 MainFloatButtonBehavior 跟随收缩
 */
class MainChildScene : BaseGroupScene() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return FrameLayout(container.context)
    }
}
