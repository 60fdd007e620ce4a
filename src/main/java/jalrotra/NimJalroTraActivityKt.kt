/*
 * Gives typed getters for a MultiTouchZoomableImageView and a FrameLayout. Each has Activity,
 * Fragment and private AndroidExtensionsBase forms that forward the receiver, the id and the class
 * to findViewByIdCached. The public forms cast the receiver first and throw ClassCastException
 * when it does not implement AndroidExtensionsBase.
 */
package jalrotra

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView

public fun Activity.findWatchImageView(): MultiTouchZoomableImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_image_view, MultiTouchZoomableImageView::class.java)

public fun Fragment.findWatchImageView(): MultiTouchZoomableImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_image_view, MultiTouchZoomableImageView::class.java)

private fun AndroidExtensionsBase.findWatchImageView(): MultiTouchZoomableImageView = findViewByIdCached(this, R.id.watch_image_view, MultiTouchZoomableImageView::class.java)

/**
 * This getter is bound to watch_picture_activity_layout, whose id reads differently from the
 * getter name.
 */
public fun Activity.findWatchPictureLayout(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_picture_activity_layout, FrameLayout::class.java)

public fun Fragment.findWatchPictureLayout(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.watch_picture_activity_layout, FrameLayout::class.java)

private fun AndroidExtensionsBase.findWatchPictureLayout(): FrameLayout = findViewByIdCached(this, R.id.watch_picture_activity_layout, FrameLayout::class.java)
