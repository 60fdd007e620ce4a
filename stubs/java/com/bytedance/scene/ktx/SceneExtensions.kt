// Stand-in for the Scene page framework (com.bytedance.scene): the Kotlin helpers for a scene's host and its child scenes.
package com.bytedance.scene.ktx

import androidx.fragment.app.FragmentActivity
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene

fun Scene.requireFragmentActivity(): FragmentActivity = requireActivity() as FragmentActivity

fun GroupScene.show(tag: String) {
    findSceneByTag<Scene>(tag)?.let { show(it) }
}

fun GroupScene.hide(tag: String) {
    findSceneByTag<Scene>(tag)?.let { hide(it) }
}

fun GroupScene.remove(tag: String) {
    findSceneByTag<Scene>(tag)?.let { remove(it) }
}
