/*
 * Applied to a PushOptions.Builder, sets a single-top remove predicate keyed on the given scene,
 * so pushes are matched against that scene's class.
 */
package com.velvonix.mvvm.main

import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.Scene

internal class PushOptionsConfigurer(
    private val settings: Scene
) : (PushOptions.Builder) -> Unit {
    override fun invoke(block: PushOptions.Builder) {
        // settings::class.java is the runtime class of the passed instance, not the declared Scene
        // type.
        block.setRemovePredicate(
            PushOptions.SingleTopPredicate(
                settings::class.java
            )
        )
    }
}
