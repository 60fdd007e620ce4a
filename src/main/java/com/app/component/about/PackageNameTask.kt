package com.app.component.about

import com.bytedance.scene.Scene
import com.efs.sdk.base.core.util.PackageUtil

/**
 * Reports the package name looked up through scene.activity.
 */
class PackageNameTask(private val scene: Scene):suspend ()->CharSequence{
    override suspend fun invoke(): CharSequence {
        return PackageUtil.getPackageName(scene.activity)
    }
}
