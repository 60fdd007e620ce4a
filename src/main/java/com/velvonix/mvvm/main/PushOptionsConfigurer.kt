package com.velvonix.mvvm.main

import com.bytedance.scene.interfaces.f_2
import com.bytedance.scene.n_2

internal class PushOptionsConfigurer(
    private val settings: n_2
) : (f_2.b_2) -> Unit {
    override fun invoke(block: f_2.b_2) {
        // The settings object's runtime class is passed, not the instance itself.
        block.g(
            f_2.g_2(
                settings::class.java
            )
        )
    }
}
