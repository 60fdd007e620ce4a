package com.velvonix.v2.component.svideo.video.ui.upload

// Runs once the uploader reports the new video's id: the id goes back to the caller as the result.
internal suspend fun PublishVideoActivity.CreateShortVideoCoroutine(vid: String) {
    FinishWithResultCoroutine(this, vid)()
}
