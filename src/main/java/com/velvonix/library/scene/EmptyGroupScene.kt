/*
 * Provides a group scene whose view is an empty FrameLayout, plus a helper that registers
 * EmptyViewModel in a Koin module.
 */
package com.velvonix.library.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.d
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

open class EmptyGroupScene : BaseGroupScene() {

    object EmptyModule {
        fun defineModule(module: Module) {
            module.viewModel { p ->
                d("koin create EmptyViewModel ${p.values.size}")
                // With at least one parameter, the first is passed as the NavigationScene; with
                // none, the view model gets a null scene.
                if (p.isNotEmpty()) EmptyViewModel(p[0]) else EmptyViewModel()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedSceneState: Bundle?): ViewGroup {
        return FrameLayout(container.context)
    }

    companion object {
        fun create(): EmptyGroupScene {
            return EmptyGroupScene()
        }
    }
}
