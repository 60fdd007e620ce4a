/*
 * Gets the cover file ready and then starts its upload. When the view model has no cover path, the
 * cover shown on screen is first written into saveFile as a bitmap. Then the previous upload is
 * replaced by a new job in the receiver scope.
 */
package com.velvonix.v2.component.short_video.ui.upload

import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.short_video.CoverImageSaver
import com.velvonix.v2.component.short_video.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

internal suspend fun CoroutineScope.CoverSaveCoroutine(activity: PublishVideoActivity, saveFile: File) {
    val savePath = activity.viewModelOf.coverPath.value
    if (savePath.isNullOrBlank()) {
        // No cover path yet: write the displayed cover image to saveFile
        val drawable = activity.findViewById<ImageView>(R.id.iv_cover).drawable
        CoverImageSaver.save(saveFile, drawable.toBitmap())
    }
    // Only a file that exists but is empty stops the flow here. The publish button stays as it
    // was.
    if (saveFile.exists() && saveFile.length() <= 0) {
        ToastUtils.show("无法保存封面，请稍后再试！")
        return
    }

    // The old job is cancelled before its reference is overwritten. The publish button stays
    // disabled until CoverUploadCoroutine re-enables it.
    activity.uploadJob.cancel()
    activity.findViewById<TextView>(R.id.tv_publish).isEnabled = false
    activity.uploadJob = launch {
        CoverUploadCoroutine(activity, saveFile)
    }
}
