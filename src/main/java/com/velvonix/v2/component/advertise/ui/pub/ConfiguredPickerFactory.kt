/*
 * Creates a new image picker limited to one image, with no cover selection.
 */
package com.velvonix.v2.component.advertise.ui.pub

import com.velvonix.library.scene.picker.ImagePickerScene

internal object ConfiguredPickerFactory : () -> ImagePickerScene {
    override fun invoke() = ImagePickerScene().apply {
        showCoverSelect = false
        single = true
        maxCount = 1
    }
}
