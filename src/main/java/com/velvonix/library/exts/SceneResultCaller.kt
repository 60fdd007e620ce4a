/*
 * Pairs a result-receiving Scene with an optional callback for its activity result.
 */
package com.velvonix.library.exts

import com.bytedance.scene.interfaces.ActivityResultCallback
import com.bytedance.scene.Scene

data class SceneResultCaller(

    /**
     * 结果接受者 Scene
     */
    val scene: Scene,

    /**
     * result 回调
     */
    val activityResultCallback: ActivityResultCallback?

)
