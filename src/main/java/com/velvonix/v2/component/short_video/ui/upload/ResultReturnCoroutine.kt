/*
 * Sends the publish result back to the caller. The incoming intent, or a new one, gets the cover
 * paths, video id and duration and is set with RESULT_OK. The activity then finishes after 600 ms.
 */
package com.velvonix.v2.component.short_video.ui.upload

import android.app.Activity
import android.content.Intent
import com.velvonix.library.cc.FileConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.ResultReturnCoroutine(activity: PublishVideoActivity, vid: String) {
    val intent = (activity.intent ?: Intent()).apply {
        putExtra("video:cover:path", activity.coverPath)
        putExtra("video:cover:path:output", FileConfig.Holder.Inner.Cover.outputPath())
        putExtra("video:publish:vid", vid)
        putExtra("video:publish:duration", activity.duration)
    }
    activity.setResult(Activity.RESULT_OK, intent)
    delay(600L)
    activity.finish()
}
