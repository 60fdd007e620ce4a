/*
 * Returns the scene it was built with as the ViewModelStoreOwner on every call.
 */
package com.velvonix.v2.component.advertise.ui.pub

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.scene.Scene

internal class ViewModelStoreOwnerProvider(private val scene: Scene) : () -> ViewModelStoreOwner {
    override fun invoke() = scene
}
