package app.ui.publish

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.g_2

/**
 * R is imported from com.velvonix.v2.component.svideo.video, not com.velvonix.v2, so these ids resolve
 * against that package's resources rather than the ones the other files use.
 */
val View.frToolbar: FrameLayout
    get() = g_2.a(this, R.id.fr_toolbar, FrameLayout::class.java)

val View.coverImage: ImageView
    get() = g_2.a(this, R.id.iv_cover, ImageView::class.java)

val View.leftImage: ImageView
    get() = g_2.a(this, R.id.iv_left, ImageView::class.java)

val View.progressBar: ProgressBar
    get() = g_2.a(this, R.id.pb_progress, ProgressBar::class.java)

val View.prileTixText: TextView
    get() = g_2.a(this, R.id.tv_choose_cover, TextView::class.java)

val View.publishText: TextView
    get() = g_2.a(this, R.id.tv_publish, TextView::class.java)
