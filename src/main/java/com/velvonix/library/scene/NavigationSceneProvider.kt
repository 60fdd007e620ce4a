/*
 * Declares one read-only NavigationScene for implementers to expose.
 */
package com.velvonix.library.scene

import com.bytedance.scene.navigation.NavigationScene

interface NavigationSceneProvider {
    val navigationScene: NavigationScene
}
