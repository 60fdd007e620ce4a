/*
 * Checks the cover file, then runs the cover upload on the IO dispatcher as the activity's single
 * upload job, reporting failures by toast.
 */
package com.velvonix.v2.component.svideo.video.ui.upload

import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.svideo.video.R
import com.velvonix.v2.component.svideo.video.ui.Actions
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Saves the cover image when needed, then starts the upload and re-enables the publish button once it ends.
internal class PrepareUploadCoroutine(private val activity: PublishVideoActivity, private val saveFile: File) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val title = activity.viewModel.titleData.value
        // With a blank or missing title, the cover is taken from the drawable shown in iv_cover;
        // with no drawable, nothing is saved or uploaded.
        if (title.isNullOrBlank()) {
            val ivCover = activity.findViewById<ImageView>(R.id.iv_cover)
            val drawable = ivCover.drawable ?: run {
                ToastUtils.showToast("无法保存封面，请稍后再试！")
                return
            }
            val bitmap = drawable.toBitmap()
            Actions.saveBitmapFile(saveFile, bitmap)
        }
        // A file that exists but is empty stops the flow, while a file that does not exist at all
        // lets the upload go ahead.
        if (saveFile.exists() && saveFile.length() <= 0) {
            ToastUtils.showToast("无法保存封面，请稍后再试！")
            return;
        }
        // Cancels any earlier upload first, so only one upload job runs at a time.
        activity.uploadJob.cancel()
        activity.findViewById<TextView>(R.id.tv_publish).isEnabled = false
        activity.uploadJob = scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    UploadCoverCoroutine(activity, saveFile)(this)
                }
            } catch (e: Throwable) {
                Logger.log("upload error $e")
                // Waits 100 ms, then shows the generic failure toast only when the view model
                // holds no upload message of its own.
                delay(100)
                val uploadMessage = activity.viewModel.uploadMessage.value
                if (uploadMessage.isNullOrBlank()) {
                    ToastUtils.showToast("上传失败，请稍后再试！")
                }
            }
            // Reached after both success and a caught failure, so the button is always re-enabled
            // once the job ends normally.
            activity.findViewById<TextView>(R.id.tv_publish).isEnabled = true
        }
    }
}
