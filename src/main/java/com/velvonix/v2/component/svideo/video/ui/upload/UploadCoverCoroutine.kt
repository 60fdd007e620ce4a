package com.velvonix.v2.component.svideo.video.ui.upload

import java.io.File
import kotlinx.coroutines.CoroutineScope

// Uploads the video with the saved cover file; a failed upload is rethrown with its message.
internal class UploadCoverCoroutine(private val activity: PublishVideoActivity, private val saveFile: File) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        if (!viewModel.upload(viewModel.titleData.value ?: "", activity.coverPath, saveFile.absolutePath, "")) {
            throw Throwable("upload failed")
        }
    }
}
