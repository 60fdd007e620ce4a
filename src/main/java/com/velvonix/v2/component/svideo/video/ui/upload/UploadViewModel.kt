/*
 * Runs a short-video upload as one suspending call: it fetches STS credentials from the
 * repository, builds a VOD session from them, and bridges the uploader's callbacks into a
 * cancellable coroutine. The inner callback posts progress and the video id into LiveData that the
 * screen observes, and resumes the suspended upload on success or failure. The uploader is created
 * on first use and released when the view model is cleared.
 */
package com.velvonix.v2.component.svideo.video.ui.upload

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.vod.upload.model.VodSessionCreateInfo
import com.app.library.arch.BaseViewModel
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.svideo.video.repo.UploadRepository
import org.koin.core.component.inject
import com.velvonix.utils.KoinHolder
import com.velvonix.v2.component.svideo.video.bean.STSToken
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UploadViewModel : BaseViewModel() {

    /**
     * Built on first use from an instance in the Koin container and released in onCleared.
     */
    private val vodUploader: VODSVideoUploadClient by lazy { VODSVideoUploadClientImpl(KoinHolder.getKoin().get()) }

    private val repository: UploadRepository by inject()

    /** Id of the uploaded video, posted once the upload succeeds. */
    val vId = MutableLiveData<String>()

    /** Upload progress in percent. */
    val progress = MutableLiveData<Int>()

    /** The video's title as the screen entered it. */
    val titleData = MutableLiveData<String>()

    /** Message of the last failed upload; blank while none failed. */
    val uploadMessage = MutableLiveData<String>()

    /**
     * Path of the chosen cover image; set through changeCover and exposed read-only through
     * coverChanged.
     */
    private val cover = MutableLiveData<String>()

    fun uploadProgress(): LiveData<Int> = progress

    fun uploadSuccess(): LiveData<String> = vId

    fun coverChanged(): LiveData<String> = cover

    fun changeCover(path: String) {
        cover.postValue(path)
    }

    /**
     * Fetches STS credentials and uploads the video at [videoPath] with the cover at [imagePath],
     * suspending until the uploader reports success or failure. A failure is logged and its
     * message posted to [uploadMessage] and toasted; progress drops back to 0. Returns whether it succeeded.
     */
    suspend fun upload(title: String, videoPath: String, imagePath: String, description: String): Boolean {
        Logger.d("upload $title $description")
        // Clears any message left by an earlier failed attempt before this one starts.
        uploadMessage.postValue("")
        try {
            val token = repository.fetchStsToken()
            val info = VodSessionCreateInfo.Builder()
                .setVideoPath(videoPath)
                .setImagePath(imagePath)
                .setAccessKeyId(token.accessKeyId)
                .setAccessKeySecret(token.accessKeySecret)
                .setSecurityToken(token.securityToken)
                .setExpriedTime(token.expiration)
                .build()
            // Resets progress for this attempt, since a previous upload may have left it at 100.
            progress.postValue(0)
            // Suspends until the callback resumes it; cancelling the calling coroutine also
            // cancels the upload in the uploader.
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation { vodUploader.cancel() }
                vodUploader.uploadWithVideoAndImg(info, VodUploadCallback(token, continuation))
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger.d("upload failed $e")
            // An upload failure reported with a null message arrives as a Throwable without a
            // message, so its toString is shown instead.
            val message = e.message ?: e.toString()
            progress.postValue(0)
            uploadMessage.postValue(message)
            ToastUtils.showToast(message)
            return false
        }
    }

    override fun onCleared() {
        super.onCleared()
        vodUploader.release()
    }

    /**
     * Inner so it can post to this view model's LiveData and reach the uploader; it keeps the
     * token so that the same credentials can be handed back when the uploader reports expiry.
     */
    inner class VodUploadCallback(
        private val token: STSToken,
        private val continuation: CancellableContinuation<Unit>,
    ) :
        VODSVideoUploadCallback {

        override fun onUploadSucceed(videoId: String, imageUrl: String?) {
            Logger.d("onUpload Succeed! videoId: $videoId ,imageUrl: $imageUrl")
            vId.postValue(videoId)
            progress.postValue(100)
            // Resumes the suspended upload, which makes upload return true.
            continuation.resume(Unit)
        }

        override fun onUploadFailed(code: String?, message: String?) {
            Logger.d("onUploadFailed" + "code" + code + "message" + message)
            // Sends the failure into upload's catch block, which logs it, toasts it and posts it
            // to uploadMessage.
            continuation.resumeWithException(Throwable(message))
        }

        override fun onUploadProgress(uploadedSize: Long, totalSize: Long) {
            // Integer percent; for example, 512 of 2048 bytes gives 51200 / 2048 = 25.
            val percent = uploadedSize * 100 / totalSize
            Logger.d("onUploadProgress" + percent)
            progress.postValue(percent.toInt())
        }

        override fun onSTSTokenExpried() {
            Logger.d("onSTSTokenExpried")
            // Hands back the credentials fetched at the start; no new token is requested from the
            // repository.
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
