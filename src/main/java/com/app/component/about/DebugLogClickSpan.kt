/*
 * A clickable text span that shows the debug log info through the scene's activity when tapped, as
 * long as an activity is attached.
 */
package com.app.component.about

import android.text.style.ClickableSpan
import android.view.View
import com.bytedance.scene.Scene
import com.velvonix.library.exts.showDebugLogInfo

class DebugLogClickSpan(private val scene: Scene) : ClickableSpan() {

    /**
     * Does nothing when scene.activity returns null.
     */
    override fun onClick(widget: View) {
        scene.activity?.run {
            showDebugLogInfo()
        }
    }
}
