/*
 * Provides a scene whose view is a plain transparent View with no content; SceneCompatActivity
 * uses it as the root scene when it is launched with a component factory.
 */
package com.velvonix.library.scene

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.scene.Scene

class BlankScene : Scene() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedSceneState: Bundle?): View {
        return View(requireActivity())
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        view.setBackgroundColor(Color.TRANSPARENT)
    }
}
