/*
 * Typed accessors for the large-image screen's horizontal progress bar and photo view, with ids
 * from the library module's R class. Each passes its receiver, one fixed id and the expected class
 * to p, and returns the result under that type.
 */
package app.ui.largeimage

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import com.github.chrisbanes.photoview.PhotoView
import com.kanyun.kace.b_2
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * Throws ClassCastException if this Activity does not implement b_2.
 */
fun Activity.findHorProgressBar(): MaterialProgressBar =
    (this as b_2).p(this, R.id.pb_hor_progress, MaterialProgressBar::class.java)

fun Fragment.findHorProgressBar(): MaterialProgressBar =
    (this as b_2).p(this, R.id.pb_hor_progress, MaterialProgressBar::class.java)

private fun b_2.findHorProgressBar(): MaterialProgressBar =
    p(this, R.id.pb_hor_progress, MaterialProgressBar::class.java)

fun Activity.findLargePhotoView(): PhotoView =
    (this as b_2).p(this, R.id.pv_image_large, PhotoView::class.java)

fun Fragment.findLargePhotoView(): PhotoView =
    (this as b_2).p(this, R.id.pv_image_large, PhotoView::class.java)

private fun b_2.findLargePhotoView(): PhotoView =
    p(this, R.id.pv_image_large, PhotoView::class.java)
