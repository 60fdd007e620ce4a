/*
 * Exposes a frame, three image views and a title text view as View extension properties, resolved
 * through findViewByIdCached against the svideo video module's R.
 */
package app.video.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.findViewByIdCached

/**
 * Bound to the id fr_part_tip and typed as a FrameLayout.
 */
val View.partTip: FrameLayout get() = findViewByIdCached(this, R.id.fr_part_tip, FrameLayout::class.java)

val View.videoCover: ImageView get() = findViewByIdCached(this, R.id.iv_video_cover, ImageView::class.java)

val View.videoPublishState: ImageView get() = findViewByIdCached(this, R.id.iv_video_publish_state, ImageView::class.java)

val View.videoRemove: ImageView get() = findViewByIdCached(this, R.id.iv_video_remove, ImageView::class.java)

val View.videoTitle: TextView get() = findViewByIdCached(this, R.id.tv_video_title, TextView::class.java)
