/*
 * A clickable span that, when tapped, pushes a new BaseWebScene with a fixed page onto the
 * navigation scene that owns the given scene.
 */
package com.app.component.about

import android.text.style.ClickableSpan
import android.view.View
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.scene.BaseWebScene

/**
 * Opens the TBS debug page in a web scene.
 */
class DebugTbsClickSpan(private val scene: Scene):ClickableSpan(){
    override fun onClick(widget: View) {
        val navigation=scene.requireNavigationScene()
        navigation.push(BaseWebScene().apply {
            url = "http://debugtbs.qq.com"
        })
    }
}
