/*
 * Plays one video, identified by the id passed in the arguments, through a view model that owns
 * the player. The scene inflates the layout, binds the SurfaceView to the player and forwards taps
 * on the container to play/pause toggling. It then observes the view model's LiveData to draw the
 * cover, the times and the progress bar, the pause overlay, the pay scene and error dialogs. A pay
 * check result of 0 pauses playback, shows the pay scene and blocks taps until a pay-success event
 * or a play progress of 1 removes that scene again. onViewCreated adds the keep-screen-on flag and
 * the lifecycle observer, and onDestroyView removes both.
 */
package com.velvonix.v2.component.svideo.video.ui.video

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.afollestad.materialdialogs.MaterialDialog
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.nativeclass.MediaInfo
import com.bumptech.glide.Glide
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.remove
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseGroupScene
import com.velvonix.library.arch.livedata.CityObserverLiveData
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.koinScope
import com.velvonix.library.exts.viewModel
import com.velvonix.lib.router.Destination
import com.velvonix.v2.component.svideo.video.R
import com.gyf.immersionbar.ImmersionBar

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.scene_video_play.view.*

class VideoPlayScene : BaseGroupScene() {

    private val viewModel: VideoPlayViewModel by viewModel()

    // Lazy, so the same observer instance that onViewCreated adds is the one onDestroyView
    // removes.
    private val stateObserver: VideoStateLifeCycleObserver by lazy {
        VideoStateLifeCycleObserver(viewModel)
    }

    companion object {

        const val KEY_VID = "VideoPlayActivity:KeyVId"

        const val KEY_PID = "VideoPlayActivity:Pid"

        const val KEY_COVER = "VideoPlayActivity:cover"

        const val KEY_TYPE = "VideoPlayActivity:type"

        private const val TAG_PAY_SCENE = "pay_scene"
        private const val TAG_PAUSE_SCENE = "pause_scene"

        /**
         * Splits whole seconds into days, hours, minutes and seconds, and returns the longest
         * format whose leading unit is non-zero. Examples: 45 gives "45s", 125 gives "02:05", 3725
         * gives "1:02:05", and 90061 gives "1d1h01m01s".
         */
        fun formatSeconds(seconds: Int): String {
            val day = seconds / 3600 / 24
            val hour = (seconds % 86400) / 3600
            val minute = (seconds % 3600) / 60
            val second = seconds % 60
            val m = String.format("%02d", minute)
            val s = String.format("%02d", second)
            return when {
                day > 0 -> day.toString() + "d" + hour.toString() + "h" + m + "m" + s + "s"
                hour > 0 -> hour.toString() + ":" + m + ":" + s
                minute > 0 -> m + ":" + s
                else -> s + "s"
            }
        }
    }

    private fun updatePauseScene(state: Int) {
        // With no view result, no pause scene is looked up or added.
        view ?: return
        // The scene found by its tag is reused, so repeated state changes never add a second pause
        // scene to the container.
        val pauseScene: PlayPauseScene = findSceneByTag<PlayPauseScene>(TAG_PAUSE_SCENE) as PlayPauseScene?
            ?: PlayPauseScene().apply {
                this@VideoPlayScene.add(R.id.fr_play_pause_container, this, TAG_PAUSE_SCENE)
            }
        // state 3: playback started, so the pause overlay goes away
        if (state == IPlayer.started) {
            hide(pauseScene, R.animator.anim_pause_out)
        } else {
            show(pauseScene, R.animator.anim_pause_in)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        bundle: Bundle?
    ): ViewGroup {
        return layoutInflater.inflate(R.layout.scene_video_play, viewGroup, false) as ViewGroup
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(stateObserver)
        // Undoes the keep-screen-on flag that onViewCreated sets, so the window can turn its
        // screen off again once this view is gone.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Sets a transparent status bar, and the toolbar is offset so that it sits below it.
        ImmersionBar.with(requireActivity())
            .reset()
            .transparentStatusBar()
            .titleBar(view.fr_toolbar)
            .init()
        val vid = arguments?.getString(KEY_VID)
        val pid = arguments?.getString(KEY_PID) ?: ""
        // getInt already gives 0 for a missing key, so the fallback matters only when there are no
        // arguments at all.
        val type = arguments?.getInt(KEY_TYPE) ?: 0
        // Without a usable vid, nothing is started: the scene shows a toast and pops itself.
        if (vid.isNullOrBlank()) {
            ToastUtils.showToastText("无法获取vid")
            this.requireNavigationScene().pop()
            return
        }
        // Idle is not the started state, so this shows the pause overlay before playback begins.
        updatePauseScene(IPlayer.idle)
        // vid cannot be null here, because the check above returns on null or blank.
        viewModel.initVideo(vid!!, pid, type)
        view.sf_video
            .holder
            .addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(
                    surfaceHolder: SurfaceHolder,
                    format: Int,
                    w: Int,
                    h: Int
                ) {
                    Logger.d("surfaceChanged $surfaceHolder , $format , $w , $h ")
                    // The holder is passed again on each size or format change, as well as on
                    // creation.
                    viewModel.setDisplay(surfaceHolder)
                }

                override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                    viewModel.setDisplay(surfaceHolder)
                }

                override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                    Logger.d("surfaceDestroyed $surfaceHolder  ")
                    // The player is detached from the surface once the surface is destroyed, and
                    // it is attached again when surfaceCreated fires.
                    viewModel.clearDisplay()
                }
            })
        lifecycle.addObserver(stateObserver)
        view.iv_video_cover.visibility = View.VISIBLE
        // the video id keys the cached cover image
        Glide.with(requireActivity())
            .load(arguments?.getString(KEY_COVER))
            .signature { it.update(vid.toByteArray()) }
            .into(view.iv_video_cover)
        // If a pay-success LiveData is registered in this destination's scope, each emission
        // removes the pay scene and requests playback again.
        koinScope(
            this, Destination.ShortVideo.ShortVideoPlay()
        ).getOrNull<CityObserverLiveData<String>>()?.observe(this) { _: String ->
            Logger.d("pay succes =====>")
            this.remove(TAG_PAY_SCENE)
            viewModel.requestPlay(pid, type)
        }
        val detector = GestureDetector(view
            .csl_container
            .context, object : GestureDetector.SimpleOnGestureListener() {

            // Returning true on the down event makes the touch listener consume the gesture, so
            // the detector also receives the later events it needs to detect taps.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                Logger.d("onDoubleTapEvent")
                return super.onDoubleTapEvent(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                Logger.d("onSingleTapUp")
                val result = viewModel.payCheckResult.value
                // While the pay check reports 0 (not paid), taps are swallowed and cannot resume playback
                // behind the pay scene.
                if (result == 0) return true
                viewModel.togglePlayback()
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                Logger.d("onSingleTapConfirmed ")
                return super.onSingleTapConfirmed(e)
            }
        })
        view.csl_container
            .setOnTouchListener { _, event -> detector.onTouchEvent(event) }
        view.iv_left
            .setOnClickListener { this.requireNavigationScene().pop() }
        viewModel.playerLiveData.observe(this) {
            val mediaInfo: MediaInfo? = it.mediaInfo
            // Once media info arrives, the server's cover URL replaces the one from the arguments,
            // and the total time is shown; for example, 61500 ms rounds to 62 s, which is shown as
            // "01:02".
            mediaInfo?.let {
                Glide.with(requireActivity())
                    .load(mediaInfo.coverUrl)
                    .into(view.iv_video_cover)
                view.tv_video_total.text =
                    formatSeconds(
                        (mediaInfo.duration / 1000f).roundToInt()
                    )
            }

        }
        viewModel.positionInfo.observe(this) {
            updateProgress(view, it)
        }
        viewModel.bufferedInfo.observe(this) {
            updateSecondaryProgress(view, it)
        }
        viewModel.bufferedInfo.observe(this) {
        }
        // The cover image stays over the surface until the first position result arrives.
        viewModel.positionResult.observe(this) {
            view.iv_video_cover.visibility = View.GONE
        }
        viewModel.renderingStart.observe(this) {
        }
        // Only started and paused change the overlay; every other state leaves it as it is.
        viewModel.playerState.observe(this) {
            when (it) {
                IPlayer.started, IPlayer.paused -> {
                    updatePauseScene(it)
                }
            }
        }

        viewModel.error.observe(this) {
            showPlayError(it)
        }

        viewModel.payCheckResult.observe(this) {
            Logger.d("pay state $it")
            // This puts the pay scene into the same container as the pause overlay, under its own
            // tag, so later code can remove it by that tag.
            if (it == 0) {
                viewModel.pause()
                this.replace(R.id.fr_play_pause_container, viewModel.buildPlayInfo(), TAG_PAY_SCENE)
            }
        }
        viewModel.completion.observe(this) {
            Logger.d("should pay $it")
        }
        viewModel.playProgress.observe(this) {
            // A play progress of 1 lifts the pay block: the pay scene is removed and playback
            // resumes.
            if (it == 1) {
                this.remove(TAG_PAY_SCENE)
                viewModel.start()
            }
        }
    }

    private fun showPlayError(e: Throwable) {
        Logger.e("error $e")
        // The dialog cannot be cancelled by back or an outside tap, so the user must choose: the
        // positive button calls support, and the negative button closes this scene.
        MaterialDialog.Builder(requireSceneContext())
            .content("视频无法播放，如有需要，请联系客服4001234567！")
            .positiveText("联系客服")
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .onPositive { dialog, _ ->
                requireActivity().callPhones(listOf("4001234567"))
                dialog.dismiss()
            }
            .negativeText("知道了")
            .onNegative { _, _ ->
                this.requireNavigationScene().pop()
            }.show()

    }

    // extraValue is the position in milliseconds, and the bar's scale runs from 0 to 100; for
    // example, 30000 ms of a 120000 ms video gives 25. A duration of zero or less sets the bar to
    // 0, so there is no division by zero.
    private fun updateProgress(view: View, info: InfoBean) {
        Logger.d("progress position:  ${info.extraMsg} : ${info.extraValue}")
        val currentPosition = info.extraValue.toFloat()
        view.tv_video_current.text =
            formatSeconds((currentPosition / 1000f).roundToInt())
        viewModel.player.mediaInfo?.let { media ->
            val total = media.duration
            Logger.d("currentPosition total $total ," + formatSeconds((total / 1000f).roundToInt()))
            view.sk_bottom_progress
                .progress = if (total > 0) (currentPosition / total * 100).roundToInt() else 0
            view.tv_video_total
                .text = formatSeconds((total / 1000f).roundToInt())
        }
    }

    private fun updateSecondaryProgress(view: View, info: InfoBean) {
        // Uses the same 0 to 100 scale for the buffered position; for example, 60000 of 120000 ms
        // gives 50. The duration here comes from the LiveData's current player, while
        // updateProgress reads it from viewModel.player.
        viewModel.playerLiveData.value?.mediaInfo?.let { media ->
            val total = media.duration
            val currentPosition = info.extraValue
            view.sk_bottom_progress
                .secondaryProgress = if (total > 0) ((currentPosition / total.toFloat()) * 100f).roundToInt() else 0
        }
    }
}
