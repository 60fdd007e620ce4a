/*
 * Gives any View lookups for the picture screen's FrameLayout and its zoomable image view. Each
 * one passes its receiver, a layout id and the expected class to g_2.a.
 */
package app.ui.watch

import android.view.View
import android.widget.FrameLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView

fun View.findPictureLayout(): FrameLayout {
    return g_2.a(this, R.id.watch_picture_activity_layout, FrameLayout::class.java)
}

/**
 * Typed as MultiTouchZoomableImageView, so callers can use its zoom API without a cast.
 */
fun View.findImageView(): MultiTouchZoomableImageView {
    return g_2.a(this, R.id.watch_image_view, MultiTouchZoomableImageView::class.java)
}
