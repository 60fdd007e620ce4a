package com.app.component.about

import com.bytedance.scene.Scene
import com.efs.sdk.base.core.util.PackageUtil

/**
 * Reports the app version name looked up through scene.activity.
 */
class AppVersionNameTask(private val scene: Scene):suspend ()->CharSequence{
    override suspend fun invoke(): CharSequence {
        return PackageUtil.getAppVersionName(scene.activity)
    }
}
