/*
 * Runs CoverUploadBlock on the IO dispatcher and turns the result into UI state. Both outcomes
 * re-enable the publish button that was disabled before launch. On failure the error is logged
 * and, after a 100 ms pause, a toast appears only if the view model still has no video id.
 */
package com.velvonix.v2.component.short_video.ui.upload

import android.widget.TextView
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.short_video.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun CoroutineScope.CoverUploadCoroutine(activity: PublishVideoActivity, saveFile: File) {
    runCatching {
        withContext(Dispatchers.IO) {
            CoverUploadBlock(activity, saveFile)
        }
    }.onFailure {
        Logger.error("upload error $it")
        delay(100L)
        val vid = activity.viewModelOf.videoId.value
        if (vid.isNullOrBlank()) {
            ToastUtils.show("上传失败，请稍后再试！")
        }
        activity.findViewById<TextView>(R.id.tv_publish).isEnabled = true
    }.onSuccess {
        activity.findViewById<TextView>(R.id.tv_publish).isEnabled = true
    }
}
