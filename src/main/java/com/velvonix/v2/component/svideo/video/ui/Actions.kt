/*
 * Handles component-bus calls for short-video features: each public method reads parameters from a
 * CC call, starts an activity or does file work, and answers the caller through CC.sendCCResult
 * with that call's id. The recording and media-crop screens receive filter folder paths listed
 * from files/aliyun/filter; extractFilterAssets unpacks a bundled zip next to its copy under
 * files/aliyun and returns that same filter path. The navigation methods share one pattern: if a
 * SceneResultCaller is passed, the activity is started through its scene and results go to its
 * callback, otherwise through the calling Activity. The object is a CoroutineScope backed by a
 * MainScope that nothing here cancels.
 */
package com.velvonix.v2.component.svideo.video.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder
import com.aliyun.common.utils.StorageUtils
import com.aliyun.snap.crop.MediaActivity
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.exts.SceneResultCaller
import com.velvonix.library.exts.getViewModel
import com.velvonix.library.exts.runDelayed
import com.velvonix.v2.component.svideo.video.ui.publish.FacVideoPublishScene
import com.velvonix.v2.component.svideo.video.ui.publish.PublishViewModel
import com.velvonix.v2.component.svideo.video.ui.upload.PublishVideoActivity
import com.velvonix.v2.component.svideo.video.ui.video.PrileTixActivity
import com.velvonix.v2.component.svideo.video.ui.video.VideoPlayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext

internal object Actions : KoinComponent, CoroutineScope {
    /**
     * Backs coroutineContext, so the launch in toPublishUI runs here; as a singleton field it
     * lives as long as the process.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Resolved by Koin on first use, so Koin must be started before any method touching
     * application runs.
     */
    private val application: Application by inject()

    @Deprecated("not use")
    fun unusedAction(cc: CC) {

    }

    /**
     * walk() goes top-down and yields the root first, so drop(1) skips the root itself; every
     * directory below it at any depth is kept, not only direct children. A missing folder yields
     * nothing, giving an empty array.
     */
    private fun listFilterPaths(): Array<String> {
        val path = "${StorageUtils.getFilesDirectory(application, true).absolutePath}/aliyun/filter/"
        return File(path).walk()
            .drop(1)
            .filter { it.isDirectory }
            .map { it.absolutePath }
            .toList()
            .toTypedArray()
    }

    fun startRecord(cc: CC) {
        val context = cc.context
        // Same listing as listFilterPaths, but rooted at the call's context rather than the
        // injected Application.
        val path = "${StorageUtils.getFilesDirectory(context, true).absolutePath}/aliyun/filter/"
        val filterPaths = File(path).walk()
            .drop(1)
            .filter { it.isDirectory }
            .map { it.absolutePath }
            .toList()
            .toTypedArray()
        //录制的参数设置
        val recordMode: Int = 2
        val displayMode: VideoDisplayMode = VideoDisplayMode.FILL
        val videoQuality: VideoQuality = VideoQuality.HD
        val gop = 200
        val videoCodec: VideoCodecs = VideoCodecs.H264_SOFT_FFMPEG
        val frameRate: Int = 25
        val beauty = 80
        val needClip = true
        // Limits are in milliseconds: 180000 is 3 minutes and 5000 is 5 seconds, the same bounds
        // startMediaCrop passes as 3 * 60 * 1000 and 5 * 1000.
        val maxDuration = 180000
        val minDuration = 5000
        val param = AliyunSnapVideoParam.Builder()
            .setResolutionMode(2)
            .setRatioMode(0)
            .setRecordMode(recordMode)
            .setFilterList(filterPaths)
            .setBeautyLevel(beauty) // 美颜度数
            .setBeautyStatus(true) //开启美颜
            .setCameraType(CameraType.BACK)
            .setFlashType(FlashType.OFF)
            .setNeedClip(needClip)
            .setMaxDuration(maxDuration)
            .setMinDuration(minDuration)
            .setVideoQuality(videoQuality)
            .setGop(gop) //关键帧间距
            .setVideoCodec(videoCodec) //视频编码格式
            .setFrameRate(frameRate) //帧率
            .setCropMode(displayMode) //视频帧裁剪模式
            .setSortMode(0)
            .build()

        Logger.log("param $param")
        // The cast throws ClassCastException when the call comes from a non-Activity context; the
        // recording result returns to that activity's onActivityResult under this request code,
        // not through the CC result.
        AliyunVideoRecorder.startRecordForResult(context as Activity, Destination.ShortVideo.ShortVideoRecord.REQUEST_CODE, param)
        CC.sendCCResult(cc.callId, CCResult.success())
    }

    fun playVideo(cc: CC) {
        val context = cc.context
        // A missing keyless param becomes "", so missing and blank paths both take the error
        // branch below.
        val videoPath = (cc.getParamItemWithNoKey<String>() ?: "")
        val coverPath = cc.getParamItem<String>("video:cover:path:output")
        val playId = cc.getParamItem<String>("video:pid")
        val type = cc.getParamItem<Int>("video:type") ?: 0
        if (videoPath.isNotBlank()) {
            // Success is sent before the player is started, so the caller is answered even if the
            // activity launch fails.
            CC.sendCCResult(cc.callId, CCResult.success())
            VideoPlayActivity.start(context, videoPath, playId ?: "", type, coverPath)
        } else {
            CC.sendCCResult(cc.callId, CCResult.error("must set vid"))
        }
    }

    @Deprecated("dangerous")
    fun getPublishResult(cc: CC) {
        // Throws IllegalArgumentException for any context that is not a FragmentActivity, before
        // the lazy view model is ever evaluated.
        require(cc.context is FragmentActivity)
        // the view model comes from the hosting activity, else from the publish scene passed as param
        val vm by lazy {
            (cc.context as? FragmentActivity)?.getViewModel<PublishViewModel>()
                ?: cc.getParamItemWithNoKey<FacVideoPublishScene>()?.getViewModel<PublishViewModel>()
        }
        // With no view model found, both entries are null rather than the call failing.
        CC.sendCCResult(
            cc.callId,
            CCResult.success()
                .addData("video:publish:vid", vm?.vidAndCover?.value)
                .addData("video:cover:path:output", vm?.vidAndCover?.value?.first)
        )
    }

    fun startPrileTix(cc: CC) {
        val intent = CCUtil.createNavigateIntent(cc, PrileTixActivity::class.java)
        intent.putExtra("video:cover:path", cc.getParamItemWithNoKey<String>())
        // The same key is read by toPublishUI and startMediaCrop; without it the plain Activity
        // path is used.
        val resultCaller = cc.getParamItem<SceneResultCaller>("___SCENE_RESULT_CALLER_KEY___")
        val scene = resultCaller?.scene
        val activityResultCallback = resultCaller?.activityResultCallback
        val context = cc.context as Activity
        // The caller gets success before the delayed start, including when the fast-click check
        // below suppresses it.
        CC.sendCCResult(cc.callId, CCResult.success())
        runDelayed {
            // When FastClickUtil reports a fast click for MediaActivity's name, nothing is
            // started; the crop and publish methods use the same check.
            if (!FastClickUtil.isFastClickActivity(MediaActivity::class.java.name)) {
                if (scene == null) {
                    context.startActivityForResult(intent, Destination.ShortVideo.ShortVideoPrileTix.REQUEST_CODE)
                } else {
                    scene.startActivityForResult(
                        intent,
                        Destination.ShortVideo.ShortVideoPrileTix.REQUEST_CODE
                    ) { resultCode, data -> activityResultCallback?.onResult(resultCode, data) }
                }
            }
        }
    }

    // copies the bundled filter zip out of the assets and unpacks it beside the copy
    fun extractFilterAssets(cc: CC) {
        // Takes the first asset under aliyun whose name ends with filter.zip; error throws
        // IllegalStateException if the folder lists nothing or has no match.
        val targetDir = StorageUtils.getFilesDirectory(application, true)
        val file = application.assets.list("aliyun")?.firstOrNull {
            it.endsWith("filter.zip")
        } ?: error("not find filter zip")
        Logger.log("targetDir $targetDir for file $file")
        // The same relative path is used inside the assets and under targetDir, so the copy lands
        // at targetDir/aliyun/<zip name>.
        val assetPath = "aliyun${File.separator}$file"
        val targetFile = File(targetDir, assetPath)
        // Failures while preparing the file are swallowed; if it still cannot be opened,
        // FileOutputStream below throws.
        runCatching {
            if (!targetFile.exists()) {
                targetFile.parentFile?.mkdirs()
                targetFile.createNewFile()
            }
        }
        // The asset is copied in full on every call, overwriting any earlier copy.
        FileOutputStream(targetFile).use { o ->
            application.assets.open(assetPath).use {
                it.copyTo(o)
            }
        }
        Logger.log("copy  success ${targetFile.absolutePath} -> ${targetFile.length() / 1024}k")
        ZipInputStream(FileInputStream(targetFile)).use { srcZipInputStream ->
            var entry = srcZipInputStream.nextEntry
            while (entry != null) {
                val name = entry.name
                if (entry.isDirectory) {
                    // Directory entry names end with a slash, which is trimmed: "filter/" becomes
                    // "filter", created under the zip's own folder.
                    val dirPath = name.substring(0, name.length - 1)
                    val dir = File(targetFile.parent, dirPath)
                    dir.mkdirs()
                } else {
                    val entryFile = File(targetFile.parent, name)
                    // Assumes the entry's parent folder already exists, made by an earlier
                    // directory entry in the zip.
                    entryFile.createNewFile()
                    FileOutputStream(entryFile).use {
                        // ZipInputStream reports end of stream at the end of the current entry, so
                        // copyTo writes only this entry's bytes.
                        srcZipInputStream.copyTo(it)
                    }
                }
                entry = srcZipInputStream.nextEntry
            }
        }
        // Returns targetDir/aliyun/filter, the folder listFilterPaths and startRecord read, or
        // "/filter" if the copy has no parent.
        CC.sendCCResult(cc.callId, CCResult.successWithNoKey("${targetFile.parentFile?.absolutePath ?: ""}/filter"))
    }

    suspend fun saveBitmapFile(file: File, bitmap: Bitmap) {
        // Runs the file work on the IO dispatcher; the caller suspends until the JPEG is written.
        withContext(Dispatchers.IO) {
            runCatching {
                file.parentFile?.mkdirs()
                // Removes whatever is at the path, file or folder, so createNewFile starts from an
                // empty file; errors here are swallowed like in extractFilterAssets.
                file.deleteRecursively()
                file.createNewFile()
            }
            FileOutputStream(file).use {
                // Quality 100 is the top of JPEG's 0..100 range.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }
    }

    fun toPublishUI(cc: CC) {
        val intent = CCUtil.createNavigateIntent(cc, PublishVideoActivity::class.java)
        intent.putExtra("video:cover:path", cc.getParamItem<String>("video:cover:path"))
        intent.putExtra("video:publish:title", cc.getParamItem<String>("video:publish:title"))
        intent.putExtra("video:publish:userid", cc.getParamItem<String>("video:publish:userid"))
        // A missing duration is sent as 0L.
        intent.putExtra("video:publish:duration", cc.getParamItem<Long>("video:publish:duration") ?: 0L)
        Logger.log("process publish ${cc.actionName}")
        val resultCaller = cc.getParamItem<SceneResultCaller>("___SCENE_RESULT_CALLER_KEY___")
        val scene = resultCaller?.scene
        val activityResultCallback = resultCaller?.activityResultCallback
        val context = cc.context as Activity
        // Unlike the other navigation methods, success is sent inside this coroutine, after the
        // start attempt rather than before it.
        launch(Dispatchers.Main) {
            if (!FastClickUtil.isFastClickActivity(MediaActivity::class.java.name)) {
                if (scene == null) {
                    context.startActivityForResult(intent, Destination.ShortVideo.ShortVideoPublish.REQUEST_CODE)
                } else {
                    scene.startActivityForResult(intent, Destination.ShortVideo.ShortVideoPublish.REQUEST_CODE) { resultCode, data ->
                        activityResultCallback?.onResult(resultCode, data)
                    }
                }
            }
            CC.sendCCResult(cc.callId, CCResult.success())
        }
    }

    fun startMediaCrop(cc: CC) {
        val context = cc.context as Activity
        val intent = Intent(context, MediaActivity::class.java)
        // Durations are milliseconds: 5 * 1000 = 5000 (5 seconds) and 3 * 60 * 1000 = 180000 (3
        // minutes), matching the recorder limits in startRecord.
        intent.putExtra("min_crop_duration", 5 * 1000)
        intent.putExtra("min_duration", 5 * 1000)
        intent.putExtra("max_duration", 3 * 60 * 1000)
        intent.putExtra("min_video_duration", 5 * 1000)
        intent.putExtra("max_video_duration", 3 * 60 * 1000)
        // Lists the folders under the injected Application's files directory at call time, so
        // filters unpacked later are not seen by this intent.
        intent.putExtra("filter_list", listFilterPaths())
        // Success goes out before the delayed start below, as in startPrileTix.
        CC.sendCCResult(cc.callId, CCResult.success())
        val resultCaller = cc.getParamItem<SceneResultCaller>("___SCENE_RESULT_CALLER_KEY___")
        val scene = resultCaller?.scene
        val activityResultCallback = resultCaller?.activityResultCallback
        runDelayed {
            if (!FastClickUtil.isFastClickActivity(MediaActivity::class.java.name)) {
                if (scene == null) {
                    context.startActivityForResult(intent, Destination.ShortVideo.ShortVideoCrop.REQUEST_CODE)
                } else {
                    scene.startActivityForResult(intent, Destination.ShortVideo.ShortVideoCrop.REQUEST_CODE) { resultCode, data ->
                        activityResultCallback?.onResult(resultCode, data)
                    }
                }
            }
        }
    }

    fun getVersionInfo(cc: CC) {
        // Returns a fixed map as a JSONObject under the keyless result slot; nothing is read from
        // the call.
        CC.sendCCResult(
            cc.callId,
            CCResult.successWithNoKey(
                JSONObject(
                    mapOf(
                        "VERSION" to "3.13.0",
                        "MODULE" to "svideo_basic",
                        "BUILD_ID" to "12284188",
                        "SRC_COMMIT_ID" to "c732554",
                        "ALIVC_COMMIT_ID" to "ca5c780",
                        "ANDROID_COMMIT_ID" to "312a1e5",
                        "RACE_COMMIT_ID" to "15b2334"
                    )
                )
            )
        )
    }
}
