/*
 * Each extension function here lets any View pass one video-player id and a widget class to g_2.a,
 * and returns the result typed as that class.
 */
package app.video.player

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.g_2

/**
 * These ids come from com.velvonix.v2.component.svideo.video.R, not from the app-level com.velvonix.v2.R.
 */
fun View.findPauseLayout(): ConstraintLayout {
    // fr_video_pause is typed as a ConstraintLayout. The two iv_ ids below are typed as
    // ImageViews.
    return g_2.a(this, R.id.fr_video_pause, ConstraintLayout::class.java)
}

fun View.findPauseImage(): ImageView {
    return g_2.a(this, R.id.iv_video_pause, ImageView::class.java)
}

fun View.findPayButtonImage(): ImageView {
    return g_2.a(this, R.id.iv_video_pay_btn, ImageView::class.java)
}
