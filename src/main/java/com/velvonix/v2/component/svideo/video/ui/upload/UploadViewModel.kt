package com.velvonix.v2.component.svideo.video.ui.upload

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl
import com.velvonix.library.Logger
import com.velvonix.utils.KoinHolder
import com.velvonix.v2.component.svideo.video.bean.STSToken
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UploadViewModel {

    private val vodUploader: VODSVideoUploadClient by lazy { VODSVideoUploadClientImpl(KoinHolder.getKoin().get()) }

    /**
     * Bridges upload callbacks to one suspended coroutine. Success resumes it normally and failure
     * resumes it with the message as the exception, so it must be resumed at most once.
     */
    inner class VodUploadCallback(
        private val token: STSToken,
        private val continuation: CancellableContinuation<Unit>,
    ) :
        VODSVideoUploadCallback {

        /**
         * The video id and a final progress of 100 are posted before the waiting coroutine
         * resumes.
         */
        override fun onUploadSucceed(videoId: String, imageUrl: String?) {
            Logger.d("onUpload Succeed! videoId: $videoId ,imageUrl: $imageUrl")
            vId.postValue(videoId)
            progress.postValue(100)
            continuation.resume(Unit)
        }

        override fun onUploadFailed(code: String?, message: String?) {
            Logger.d("onUploadFailed" + "code" + code + "message" + message)
            continuation.resumeWithException(Throwable(message))
            // 通知协程失败后，在回调中抛出异常
            error(Unit)
        }

        override fun onUploadProgress(uploadedSize: Long, totalSize: Long) {
            // Integer percent, truncated: 512 of 2048 bytes gives 25. totalSize must be non-zero.
            val percent = uploadedSize * 100 / totalSize
            Logger.d("onUploadProgress" + percent)
            progress.postValue(percent.toInt())
        }

        /**
         * Refreshes with the same credentials this callback was built with. No new token is
         * fetched here.
         */
        override fun onSTSTokenExpried() {
            Logger.d("onSTSTokenExpried")
            vodUploader.refreshSTSToken(
                token.accessKeyId,
                token.accessKeySecret,
                token.securityToken,
                token.expiration
            )
        }

        override fun onUploadRetry(code: String?, message: String?) {

        }

        override fun onUploadRetryResume() {
            Logger.d("onUploadRetryResume")
        }
    }
}
