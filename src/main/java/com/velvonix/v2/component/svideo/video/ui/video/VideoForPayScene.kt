/*
 * Shows a pay button over a paused video and, when it is tapped, opens VideoPayFragment with this
 * scene's type and pid. Both values live in the scene's arguments bundle, through two delegates
 * keyed by property name, so they travel with the scene's arguments. A caller sets them before the
 * tap. If they are never set, the fragment gets "" and -1.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.bytedance.scene.Scene
import com.app.library.arch.BaseScene
import com.velvonix.v2.component.svideo.video.R
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VideoForPayScene : BaseScene() {

    /**
     * Stored under the key "pid". It reads as "" until a String is set.
     */
    var pid: String by PidBundleDelegate("", this)

    /**
     * Stored under the key "type". It reads as -1 when the key is absent or holds a value that is
     * not an Int.
     */
    var type: Int by TypeBundleDelegate(-1, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.scene_video_play_pause_for_pay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips wiring the click if the inflated layout has no view with this id.
        view.findViewById<ImageView>(R.id.iv_video_pay_btn)?.setOnClickListener {
            onPayClick(it)
        }
    }

    private fun onPayClick(view: View) {
        // requireActivity throws if the scene is not attached, and the cast throws unless the host
        // is a FragmentActivity.
        val activity = this.requireActivity() as FragmentActivity
        VideoPayFragment.launch(activity, this.type, this.pid)
    }

    // Keeps the value in the scene's arguments bundle under the property name.
    private class PidBundleDelegate(
        private val defaultValue: String,
        private val scene: Scene
    ) : ReadWriteProperty<Scene, String> {

        override fun getValue(thisRef: Scene, property: KProperty<*>): String {
            // Creating an empty bundle on first access keeps requireArguments on the next line
            // from throwing.
            if (scene.getArguments() == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            // The safe cast makes a value of the wrong type fall back to the default, so an Int
            // stored under "pid" reads as "".
            return bundle[property.name] as? String ?: defaultValue
        }

        override fun setValue(thisRef: Scene, property: KProperty<*>, value: String) {
            if (scene.getArguments() == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            // Copying a one-entry bundle in replaces any earlier value under the same key.
            bundle.putAll(bundleOf(property.name to value))
        }
    }

    // Keeps the value in the scene's arguments bundle under the property name.
    private class TypeBundleDelegate(
        private val defaultValue: Int,
        private val scene: Scene
    ) : ReadWriteProperty<Scene, Int> {

        override fun getValue(thisRef: Scene, property: KProperty<*>): Int {
            if (scene.getArguments() == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            return bundle[property.name] as? Int ?: defaultValue
        }

        override fun setValue(thisRef: Scene, property: KProperty<*>, value: Int) {
            if (scene.getArguments() == null) {
                scene.setArguments(Bundle())
            }
            val bundle = scene.requireArguments()
            bundle.putAll(bundleOf(property.name to value))
        }
    }
}
