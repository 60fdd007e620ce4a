// Synthetic accessors of layout scene_video_play on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_video_play.view

import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

/**
 * csl_container is typed as the androidx ConstraintLayout and fr_toolbar as a FrameLayout; the
 * declared type fixes what each property returns to callers.
 */
val View.csl_container: ConstraintLayout
    get() = findViewByIdCached(R.id.csl_container, ConstraintLayout::class.java)

val View.fr_toolbar: FrameLayout
    get() = findViewByIdCached(R.id.fr_toolbar, FrameLayout::class.java)

val View.iv_left: ImageView
    get() = findViewByIdCached(R.id.iv_left, ImageView::class.java)

val View.iv_video_cover: ImageView
    get() = findViewByIdCached(R.id.iv_video_cover, ImageView::class.java)

val View.sf_video: SurfaceView
    get() = findViewByIdCached(R.id.sf_video, SurfaceView::class.java)

/**
 * Typed ProgressBar, the superclass of SeekBar, so callers see only ProgressBar's methods through
 * this accessor.
 */
val View.sk_bottom_progress: ProgressBar
    get() = findViewByIdCached(R.id.sk_bottom_progress, ProgressBar::class.java)

/**
 * tv_video_current and tv_video_total are two separate TextView ids, and each is looked up again
 * on every read because get() keeps no field.
 */
val View.tv_video_current: TextView
    get() = findViewByIdCached(R.id.tv_video_current, TextView::class.java)

val View.tv_video_total: TextView
    get() = findViewByIdCached(R.id.tv_video_total, TextView::class.java)
