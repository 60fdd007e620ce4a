/*
 * View extensions for a video player layout: a root constraint container, play/pause and toolbar
 * frames, a left image, cover image, drawing surface, bottom progress bar, and current and total
 * time texts. Each one passes the receiver, an id and a class to g_2.a.
 */
package video.player

import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.g_2

/**
 * Ids here come from com.velvonix.v2.component.svideo.video.R, not com.velvonix.v2.R, so they must exist
 * in that module's resources.
 */
fun View.findCslContainer(): ConstraintLayout = g_2.a(this, R.id.csl_container, ConstraintLayout::class.java)
fun View.findPlayPauseContainer(): FrameLayout = g_2.a(this, R.id.fr_play_pause_container, FrameLayout::class.java)
fun View.findToolbarFrame(): FrameLayout = g_2.a(this, R.id.fr_toolbar, FrameLayout::class.java)
fun View.findLeftImage(): ImageView = g_2.a(this, R.id.iv_left, ImageView::class.java)
fun View.findVideoCover(): ImageView = g_2.a(this, R.id.iv_video_cover, ImageView::class.java)
/**
 * SurfaceView comes from android.view, not android.widget, and renders on its own surface.
 */
fun View.findVideoSurface(): SurfaceView = g_2.a(this, R.id.sf_video, SurfaceView::class.java)
/**
 * The expected class is ProgressBar; SeekBar extends ProgressBar, so either view fits this return
 * type.
 */
fun View.findBottomProgress(): ProgressBar = g_2.a(this, R.id.sk_bottom_progress, ProgressBar::class.java)
fun View.findVideoCurrentText(): TextView = g_2.a(this, R.id.tv_video_current, TextView::class.java)
fun View.findVideoTotalText(): TextView = g_2.a(this, R.id.tv_video_total, TextView::class.java)
