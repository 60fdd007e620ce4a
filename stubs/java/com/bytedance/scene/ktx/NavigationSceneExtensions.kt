// Stand-in for the Scene page framework (com.bytedance.scene): the Kotlin helpers that find a scene's NavigationScene.
package com.bytedance.scene.ktx

import android.view.View
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter
import com.bytedance.scene.utlity.ViewUtility

fun Scene.requireNavigationScene(): NavigationScene = NavigationSceneGetter.requireNavigationScene(this)

/** The scene that owns this view (or a parent view). */
fun View.requireScene(): Scene =
    ViewUtility.findSceneByView(this) ?: throw IllegalStateException("View $this is not in a Scene")

fun View.requireNavigationScene(): NavigationScene = requireScene().requireNavigationScene()
