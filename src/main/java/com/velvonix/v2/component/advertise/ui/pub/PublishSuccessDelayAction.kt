/*
 * Logs the publish success, suspends for 300 ms without blocking the thread, then finishes the
 * scene.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.view.View
import com.velvonix.library.Logger
import kotlinx.coroutines.delay

class PublishSuccessDelayAction(private val view: View, private val scene: PublishAdvertiseScene) {
    suspend operator fun invoke() {
        Logger.d("pub success!")
        delay(300)
        scene.finish()
    }
}
