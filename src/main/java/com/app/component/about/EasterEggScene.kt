/*
 * Shows a screen with a toolbar and a text view that keeps growing as a view model emits text. The
 * view model comes from the Koin root scope and lives as long as this scene. In onViewCreated, the
 * toolbar's back icon is set to pop the scene, and collection of textFlow is launched before
 * viewModel.init(this) is called. Links inside the appended text can be tapped.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.app.component.about

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.viewModels
import com.app.library.arch.BaseScene
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.context.GlobalContext

class EasterEggScene : BaseScene() {

    /**
     * ownerProducer ties the view model to this scene, and the Koin factory resolves it from the
     * global root scope with both trailing arguments null.
     */
    private val viewModel: EasterEggViewModel by viewModels(
            ownerProducer = { this },
            factoryProducer = {
                KoinViewModelFactory(EasterEggViewModel::class, GlobalContext.get().scopeRegistry.rootScope, null, null)
            }
    )

    /**
     * Pops the current scene from the navigation stack reached through rootView.
     */
    private fun closeScene(rootView: View, clickedView: View) {
        rootView.requireNavigationScene().pop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the scene framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.scene_easter_eggs, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adjusts the toolbar so that it sits below the status bar of the host activity.
        ImmersionBar.with(requireActivity())
                .titleBar(view.findViewById<Toolbar>(R.id.toolbar))
                .init()

        view.findViewById<Toolbar>(R.id.toolbar).navigationIcon = requireSceneContext().getDrawable(R.drawable.ic_head_back)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            closeScene(view, it);
        }

        // Lets link spans in the appended text respond to taps.
        view.findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        launch {
            // Each emitted value is appended, not set, so the content adds up across emissions.
            viewModel.textFlow.collect {
                view.findViewById<TextView>(R.id.tv_content).append(it)
            }
        }
        viewModel.init(this)

    }


}
