/*
 * Puts the cover paths, video id and duration into a result intent, marks the activity RESULT_OK,
 * then closes it after a short pause.
 */
package com.velvonix.v2.component.svideo.video.ui.upload

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.velvonix.lib.router.Destination
import kotlinx.coroutines.delay

internal class FinishWithResultCoroutine(private val activity: PublishVideoActivity, private val vid: String) {
    suspend operator fun invoke() {
        // Reuses the launching intent when present, so its original extras are returned alongside
        // the new ones.
        val data = activity.intent ?: Intent()
        data.putExtra("video:cover:path", activity.coverPath)
        data.putExtra("video:cover:path:output", Destination.ShortVideo.ShortVideoPrileTix.getCoverPath())
        data.putExtra("video:publish:vid", vid)
        data.putExtra("video:publish:duration", activity.duration)
        activity.setResult(RESULT_OK, data)
        // The result is already set, so it still reaches the caller after this pause.
        delay(600)
        activity.finish()
    }
}
