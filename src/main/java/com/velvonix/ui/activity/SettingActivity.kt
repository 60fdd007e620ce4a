/*
 * Hosts SettingScene: the scene-based base activity calls getSceneClass to learn which Scene to
 * show.
 */
package com.velvonix.ui.activity

import com.bytedance.scene.Scene
import com.app.library.arch.BaseArchSceneActivity
import com.velvonix.component.settings.SettingScene

class SettingActivity: BaseArchSceneActivity() {
    override fun getSceneClass(): Class<out Scene> {
        return SettingScene::class.java
    }

}
