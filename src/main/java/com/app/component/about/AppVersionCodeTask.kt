package com.app.component.about

import com.bytedance.scene.Scene
import com.efs.sdk.base.core.util.PackageUtil

/**
 * Reports the app version code looked up through scene.activity.
 */
class AppVersionCodeTask(private val scene: Scene):suspend ()->CharSequence{
    override suspend fun invoke(): CharSequence {
        return PackageUtil.getAppVersionCode(scene.activity)
    }
}
