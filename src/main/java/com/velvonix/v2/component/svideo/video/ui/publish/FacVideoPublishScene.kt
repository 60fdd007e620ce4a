/*
 * Hosts a short-video publish screen that switches between an "add video" placeholder and a cover
 * preview, depending on the video id held in PublishViewModel. Tapping the placeholder asks for
 * camera, audio and storage permissions, then opens the crop flow. Its result goes to
 * cropResultCallback, which starts the publish destination. The publish result comes back through
 * selectResultCallback into setParams. The vidAndCover observer redraws the view and copies the
 * id, cover and duration into the scene scope under fixed keys for other scenes to read.
 */
package com.velvonix.v2.component.svideo.video.ui.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bytedance.scene.interfaces.ActivityResultCallback
import com.velvonix.lib.router.Destination
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.exts.appendSpannable
import com.velvonix.library.exts.viewModel
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.v2.component.svideo.video.R
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.scene_video_publish.view.iv_video_cover
import kotlinx.android.synthetic.main.scene_video_publish.view.iv_video_publish_state
import kotlinx.android.synthetic.main.scene_video_publish.view.iv_video_remove
import kotlinx.android.synthetic.main.scene_video_publish.view.tv_video_cover
import kotlinx.android.synthetic.main.scene_video_publish.view.tv_video_remove
import kotlinx.android.synthetic.main.scene_video_publish.view.tv_video_title
import kotlinx.coroutines.launch

class FacVideoPublishScene : BaseGroupScene() {

    private val publishViewModel by viewModel<PublishViewModel>()

    private val payViewModel by viewModel<PayOrderViewModel>()

    /**
     * Acts only when an intent with extras comes back with RESULT_OK; a cancelled or empty result
     * does nothing and shows no message.
     */
    private val cropResultCallback = ActivityResultCallback { i: Int, intent: Intent? ->
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                Logger.log("result call back $i -> $bundle")
                if (i == Activity.RESULT_OK) {
                    val cropPath = intent.getStringExtra("crop_path")
                    // A missing output_path becomes an empty string, so the fallback below can
                    // always be assigned to a non-null String.
                    var outputPath = intent.getStringExtra("output_path")
                    if (outputPath == null) {
                        outputPath = ""
                    }
                    // A missing duration is passed on as 0.
                    val duration = intent.getLongExtra("duration", 0L)
                    Logger.log("onActivityResult $i  -> $cropPath")
                    Logger.log("onActivityResult $i -> $outputPath")
                    Logger.log("onActivityResult $i -> $duration")
                    // crop_path wins unless it is null or blank; for example, crop_path "" and
                    // output_path "/a.mp4" gives "/a.mp4".
                    val path: String = if (cropPath.isNullOrBlank()) {
                        outputPath
                    } else {
                        cropPath
                    }
                    Logger.log("onActivityResult $i -> $path")
                    // Both paths blank means there is nothing to publish, so the user gets a toast
                    // and goPublish is skipped.
                    if (path.isNullOrBlank()) {
                        ToastUtils.showToast("无法获取截取的视频路径")
                        return@ActivityResultCallback
                    }
                    goPublish(path, duration)
                }
            }
        }
    }

    /**
     * Receives the result of the publish destination started in goPublish and hands its whole
     * extras bundle to setParams, the same entry point used for the scene's arguments.
     */
    private val selectResultCallback = ActivityResultCallback { i: Int, intent: Intent? ->
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                Logger.log("result call back $i -> $bundle")
                if (i == Activity.RESULT_OK) {
                    publishViewModel.setParams(bundle)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): ViewGroup {
        return inflater.inflate(R.layout.scene_video_publish, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.tv_video_title
            .appendSpannable(
                " 支持常规视频格式，不超过300M",
                ForegroundColorSpan(Color.parseColor("#ffbbbbbb")),
                RelativeSizeSpan(.72f)
            )
        // Loading starts true only when the arguments carry a non-blank "video:pid"; with no
        // arguments at all, getString yields null and loading is false.
        publishViewModel.loading.value = !arguments?.getString("video:pid")
            .isNullOrBlank()
        publishViewModel.vidAndCover.observe(this) { res ->
            val vid = res.first
            val cover = res.second
            // These scope keys are refreshed on every emission, including with a blank id, so
            // readers of the scope see the current state after a removal too.
            scope.register("video:publish:vid", vid)
            scope.register("video:cover:path:output", cover)
            // A null or blank id selects the placeholder; any other id shows the cover, even if
            // the cover string is empty.
            if (vid.isNullOrBlank()) {
                showAddPlaceholder()
            } else {
                showCover(cover)
            }
        }
        publishViewModel.duration.observe(this) {
            scope.register("video:publish:duration", it)
        }
        publishViewModel.pid.observe(this) { pId -> Logger.log("pId :$pId"); }
        payViewModel.displayPrice.observe(this) { price -> Logger.log("price :$price"); }
        (arguments ?: savedInstanceState ?: bundleOf()).let { args ->
            publishViewModel.setParams(args)
            publishViewModel.readVideoTypeFlag(args)
            // The tip scene is added only when readVideoTypeFlag left a video type set.
            if (publishViewModel.hasVideoType()) {
                replace(R.id.fr_part_tip, PubTipScene(), "tip")
            }
        }
    }

    /**
     * Passes selectResultCallback, so whatever the publish destination returns is routed back into
     * setParams; a null title or user id is sent as an empty string.
     */
    private fun goPublish(path: String, duration: Long) {
        launch {
            Destination.ShortVideo.ShortVideoPublish.publish(
                this@FacVideoPublishScene,
                selectResultCallback,
                path,
                publishViewModel.title.value.orEmpty(),
                publishViewModel.userId.value.orEmpty(),
                duration
            )
        }
    }

    /**
     * Called again on each non-blank emission, so the click listeners set here replace earlier
     * ones.
     */
    private fun showCover(cover: String) {
        view.iv_video_remove.visibility = View.VISIBLE
        view.tv_video_remove.visibility = View.VISIBLE
        view.tv_video_cover.text = "播放"
        view.iv_video_publish_state.setImageResource(R.drawable.ic_short_video_publish_play)
        Glide.with(requireSceneContext())
            .load(cover)
            .skipMemoryCache(true)
            .error(R.drawable.cfzx_no_img)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(view.iv_video_cover)
        view.iv_video_cover.setOnClickListener {
            Logger.log("play $publishViewModel")
            // Reads the id from the view model when tapped, not from the moment the cover was
            // shown, so a later removal is respected.
            val vid = publishViewModel.vidAndCover.value?.first.run {
                if (null == this) "" else this
            }
            if (vid.isBlank()) {
                ToastUtils.showToastText("无法获取视频")
                return@setOnClickListener
            }
            launch {
                // The second argument is always passed as an empty string.
                Destination.ShortVideo.ShortVideoPlay.play(
                    requireActivity(),
                    vid,
                    "",
                    publishViewModel.videoType,
                    cover
                )
            }
        }
        view.iv_video_remove.setOnClickListener {
            // Clearing goes through setParams with an empty bundle rather than touching the views
            // directly.
            publishViewModel.setParams(bundleOf())
        }
    }

    private fun showAddPlaceholder() {
        view.iv_video_remove.visibility = View.GONE
        view.tv_video_remove.visibility = View.GONE
        view.tv_video_cover.text = "添加视频"
        view.iv_video_publish_state.setImageResource(R.drawable.ic_short_video_publish_add)
        Glide.with(requireSceneContext())
            .load(ColorDrawable(Color.parseColor("#fff2f5f9")))
            .into(view.iv_video_cover)
        view.iv_video_cover.setOnClickListener {
            // RxPermissions emits true only if all four permissions are granted; refusing any one
            // of them leads to the toast.
            RxPermissions(requireActivity()).request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe {
                    if (it) {
                        // Init and crop are separate launches, so starting the crop does not wait
                        // for init to complete if init suspends.
                        launch {
                            Destination.ShortVideo.ShortVideoInit.init()
                        }
                        launch {
                            Destination.ShortVideo.ShortVideoCrop.crop(this@FacVideoPublishScene, cropResultCallback)
                        }
                    } else ToastUtils.showToast("请先开启视频拍摄权限！")
                }
        }
    }
}
