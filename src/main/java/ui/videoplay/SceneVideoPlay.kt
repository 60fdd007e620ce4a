/*
 * Supplies typed properties on Activity and Fragment for the video playback screen's containers,
 * surface, cover image, progress bar and time labels. Each getter casts its receiver to b_2 and
 * calls p with the receiver, an id and the expected view class. A private b_2 copy of each
 * property drops the cast, since that receiver already has the type.
 */
package ui.videoplay

import android.app.Activity
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.b_2

/**
 * These ids come from the video component's R class, not com.velvonix.v2.R, so they must exist in that
 * R class for this file to compile.
 */
val Activity.constraintContainer: ConstraintLayout
    /**
     * The getter is inline, so the cast and the id are copied into every call site, and callers in
     * other modules see a changed id or class only after they are recompiled.
     */
    inline get() = (this as b_2).p(this, R.id.csl_container, ConstraintLayout::class.java)
val Fragment.constraintContainer: ConstraintLayout
    /**
     * A Fragment that does not implement b_2 fails this cast with ClassCastException, whatever its
     * host Activity implements.
     */
    inline get() = (this as b_2).p(this, R.id.csl_container, ConstraintLayout::class.java)
private val b_2.constraintContainer: ConstraintLayout
    inline get() = p(this, R.id.csl_container, ConstraintLayout::class.java)
val Activity.playPauseContainer: FrameLayout
    inline get() = (this as b_2).p(this, R.id.fr_play_pause_container, FrameLayout::class.java)
val Fragment.playPauseContainer: FrameLayout
    inline get() = (this as b_2).p(this, R.id.fr_play_pause_container, FrameLayout::class.java)
private val b_2.playPauseContainer: FrameLayout
    inline get() = p(this, R.id.fr_play_pause_container, FrameLayout::class.java)
val Activity.toolbarFrame: FrameLayout
    inline get() = (this as b_2).p(this, R.id.fr_toolbar, FrameLayout::class.java)
val Fragment.toolbarFrame: FrameLayout
    inline get() = (this as b_2).p(this, R.id.fr_toolbar, FrameLayout::class.java)
private val b_2.toolbarFrame: FrameLayout
    inline get() = p(this, R.id.fr_toolbar, FrameLayout::class.java)
val Activity.leftIcon: ImageView
    inline get() = (this as b_2).p(this, R.id.iv_left, ImageView::class.java)
val Fragment.leftIcon: ImageView
    inline get() = (this as b_2).p(this, R.id.iv_left, ImageView::class.java)
private val b_2.leftIcon: ImageView
    inline get() = p(this, R.id.iv_left, ImageView::class.java)
val Activity.videoCover: ImageView
    inline get() = (this as b_2).p(this, R.id.iv_video_cover, ImageView::class.java)
val Fragment.videoCover: ImageView
    inline get() = (this as b_2).p(this, R.id.iv_video_cover, ImageView::class.java)
private val b_2.videoCover: ImageView
    inline get() = p(this, R.id.iv_video_cover, ImageView::class.java)
/**
 * Typed as SurfaceView, so callers see only SurfaceView members; p is passed
 * SurfaceView::class.java to match that type.
 */
val Activity.videoSurface: SurfaceView
    inline get() = (this as b_2).p(this, R.id.sf_video, SurfaceView::class.java)
val Fragment.videoSurface: SurfaceView
    inline get() = (this as b_2).p(this, R.id.sf_video, SurfaceView::class.java)
private val b_2.videoSurface: SurfaceView
    inline get() = p(this, R.id.sf_video, SurfaceView::class.java)
/**
 * Exposed as ProgressBar, so a caller that needs a more specific subclass must cast the result
 * itself.
 */
val Activity.bottomProgress: ProgressBar
    inline get() = (this as b_2).p(this, R.id.sk_bottom_progress, ProgressBar::class.java)
val Fragment.bottomProgress: ProgressBar
    inline get() = (this as b_2).p(this, R.id.sk_bottom_progress, ProgressBar::class.java)
private val b_2.bottomProgress: ProgressBar
    inline get() = p(this, R.id.sk_bottom_progress, ProgressBar::class.java)
/**
 * The current and total time labels read separate ids, so each label's text must be set on its
 * own.
 */
val Activity.currentTimeText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_video_current, TextView::class.java)
val Fragment.currentTimeText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_video_current, TextView::class.java)
private val b_2.currentTimeText: TextView
    inline get() = p(this, R.id.tv_video_current, TextView::class.java)
val Activity.totalTimeText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_video_total, TextView::class.java)
val Fragment.totalTimeText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_video_total, TextView::class.java)
/**
 * Private to this file and free of the cast, like every b_2 form here.
 */
private val b_2.totalTimeText: TextView
    inline get() = p(this, R.id.tv_video_total, TextView::class.java)
