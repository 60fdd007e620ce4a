package com.velvonix.v2.component.meet.scene.detail

import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.v2.component.meet.scene.beans.MeetDetailBean
import meet.guide.MeetGuideScene

/**
 * Opens the meet guide over the detail of an expired meet.
 */
class GuideBlock(private val scene: Scene, private val detail: MeetDetailBean) {
    suspend fun showAsync() {
        scene.requireNavigationScene().push(MeetGuideScene())
    }
}
