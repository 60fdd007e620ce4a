/*
 * One non-null accessor, so each implementing host must always have its root scene ready when
 * asked.
 */
package com.velvonix.library.scene

import com.bytedance.scene.navigation.NavigationScene

/**
 * 能提供根 NavigationScene 的宿主（Activity），用于在其上打开 Scene
 */
interface SceneHost {
    fun getRootNavigationScene(): NavigationScene
}
