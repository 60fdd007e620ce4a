/*
 * Shows a centred line of text in a group scene. The text is kept in the scene arguments under the
 * key "placeholder", so it can be set through create or supplied by a host's bundle, as
 * SceneCompatActivity does by default. onCreateView builds a FrameLayout holding one TextView with
 * a generated id, and onViewCreated finds that TextView by the id to apply the text, minimum
 * height and gravity.
 */
package com.velvonix.library.scene

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.bytedance.scene.Scene
import com.bytedance.scene.group.UserVisibleHintGroupScene
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PlaceHolderScene : UserVisibleHintGroupScene() {

    /**
     * Reads made before any value is set return "empty".
     */
    var placeholder: String by PlaceholderDelegate("empty", this)

    /**
     * Each instance generates its own id, so the lookup in onViewCreated finds this scene's
     * TextView.
     */
    private val textViewId = ViewCompat.generateViewId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedSceneState: Bundle?): ViewGroup {
        return FrameLayout(container.context).also {
            val view = TextView(container.context).also {
                it.id = textViewId
            }
            it.addView(view)
        }
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        view.findViewById<TextView?>(textViewId)?.also {
            it.text = placeholder
            // The value is in pixels, because TextView.setMinHeight takes pixels, not dp.
            it.minHeight = 48
            it.gravity = Gravity.CENTER
        }
    }

    // Stores the value in the scene's arguments under the property name
    private class PlaceholderDelegate(private val default: String?, private val scene: Scene) : ReadWriteProperty<Scene, String> {

        override fun getValue(thisRef: Scene, property: KProperty<*>): String {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            return (bundle.get(property.name) as? String) ?: default ?: error("you must set default for bundleDelegate ")
        }

        override fun setValue(thisRef: Scene, property: KProperty<*>, value: String) {
            if (scene.arguments == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            // The key is the property name, here "placeholder", which matches the default bundle
            // built in SceneCompatActivity.
            bundle.putAll(bundleOf(property.name to value))
        }
    }

    companion object {
        fun create(txt: String): PlaceHolderScene {
            return PlaceHolderScene().also {
                it.placeholder = txt
            }
        }
    }
}
