package com.velvonix.library.exts

import com.bytedance.scene.interfaces.a_2
import com.bytedance.scene.n_2

/**
 * The callback may be null, and the scene is always required.
 */
data class SceneResultCaller(

    /**
     * 结果接受者 Scene
     */
    val scene: n_2,

    /**
     * result 回调
     */
    val activityResultCallback: a_2?

)
