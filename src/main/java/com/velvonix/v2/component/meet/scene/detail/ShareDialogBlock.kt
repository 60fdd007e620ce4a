package com.velvonix.v2.component.meet.scene.detail

import com.bytedance.scene.Scene
import com.velvonix.lib.router.Destination.LegacyShare.LegacyShareData

/**
 * Opens the share panel for the meet, with the title, text, url and image held in [data] under
 * the share keys.
 */
class ShareDialogBlock(private val scene: Scene, private val data: Map<String, String>) {
    suspend fun showAsync() {
        LegacyShareData.shareData(
            scene.requireActivity(),
            data[LegacyShareData.TITLE].orEmpty(),
            data[LegacyShareData.TEXT].orEmpty(),
            data[LegacyShareData.URL].orEmpty(),
            data[LegacyShareData.IMAGE].orEmpty()
        )
    }
}
