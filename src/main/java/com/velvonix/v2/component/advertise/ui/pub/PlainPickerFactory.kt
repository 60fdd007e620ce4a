/*
 * Creates an image picker scene with its default settings unchanged.
 */
package com.velvonix.v2.component.advertise.ui.pub

import com.velvonix.library.scene.picker.ImagePickerScene

internal object PlainPickerFactory : () -> ImagePickerScene {
    override fun invoke() = ImagePickerScene()
}
