/*
 * Gives Activity and Fragment extension getters for the parts of an error layout: a progress bar,
 * an image, a text view and an orientation container. Each public getter casts its receiver to
 * AndroidExtensionsBase and passes it to a private finder. That finder calls findViewByIdCached
 * with one fixed id and the expected class.
 */
package app.errorlayout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * If the receiver does not implement AndroidExtensionsBase, the `as` cast throws a
 * ClassCastException.
 */
fun Activity.getAnimProgress(): ProgressBar {
    return findAnimProgress(this as AndroidExtensionsBase)
}

fun Fragment.getAnimProgress(): ProgressBar {
    return findAnimProgress(this as AndroidExtensionsBase)
}

private fun findAnimProgress(base: AndroidExtensionsBase): ProgressBar {
    return base.findViewByIdCached<ProgressBar>(base, R.id.animProgress, ProgressBar::class.java)
}

fun Activity.getImgErrorLayout(): ImageView {
    return findImgErrorLayout(this as AndroidExtensionsBase)
}

fun Fragment.getImgErrorLayout(): ImageView {
    return findImgErrorLayout(this as AndroidExtensionsBase)
}

private fun findImgErrorLayout(base: AndroidExtensionsBase): ImageView {
    return base.findViewByIdCached<ImageView>(base, R.id.img_error_layout, ImageView::class.java)
}

/**
 * This returns the ll_orientation container as a LinearLayout. The getter only fetches the view
 * and does not change it.
 */
fun Activity.getLlOrientation(): LinearLayout {
    return findLlOrientation(this as AndroidExtensionsBase)
}

fun Fragment.getLlOrientation(): LinearLayout {
    return findLlOrientation(this as AndroidExtensionsBase)
}

private fun findLlOrientation(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_orientation, LinearLayout::class.java)
}

fun Activity.getTvErrorLayout(): TextView {
    return findTvErrorLayout(this as AndroidExtensionsBase)
}

fun Fragment.getTvErrorLayout(): TextView {
    return findTvErrorLayout(this as AndroidExtensionsBase)
}

/**
 * The class token passed here must match the view type declared for tv_error_layout in the layout.
 */
private fun findTvErrorLayout(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached<TextView>(base, R.id.tv_error_layout, TextView::class.java)
}
