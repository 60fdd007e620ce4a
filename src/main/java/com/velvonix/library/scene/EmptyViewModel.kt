/*
 * Holds an optional NavigationScene and reports it, along with its own hash code in hex, through
 * toString.
 */
package com.velvonix.library.scene

import androidx.lifecycle.ViewModel
import com.bytedance.scene.navigation.NavigationScene
import util.toHex

class EmptyViewModel(
    private val scene: NavigationScene? = null
) : ViewModel() {

    override fun toString(): String {
        return "EmptyViewModel[${hashCode().toHex()}](scene=$scene)"
    }

}
