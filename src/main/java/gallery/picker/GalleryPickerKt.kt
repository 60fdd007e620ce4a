/*
 * Provides typed accessors for the picker's confirm button text, gallery list and title text on
 * Activity and Fragment receivers. Each one casts the receiver to AndroidExtensionsBase. It then
 * passes that object as both the first and second argument of findViewByIdCached, together with
 * the id and the class of the returned view. Private overloads repeat the call for receivers that
 * are already AndroidExtensionsBase.
 */
package gallery.picker

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the bottom picker content layout.

fun Activity.findBtConfirmImage(): TextView {
    // These ids come from com.velvonix.library.R, not the com.velvonix.v2.R used by the other lookups, so
    // they must be defined in that library's resources.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bt_confirm_image, TextView::class.java)
}

fun Fragment.findBtConfirmImage(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bt_confirm_image, TextView::class.java)
}

/**
 * No cast here: the receiver is already an AndroidExtensionsBase and is passed as both the owner
 * and the lookup source.
 */
private fun AndroidExtensionsBase.findBtConfirmImage(): TextView {
    return findViewByIdCached(this, R.id.bt_confirm_image, TextView::class.java)
}

fun Activity.findRcGallery(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rc_gallery, RecyclerView::class.java)
}

fun Fragment.findRcGallery(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rc_gallery, RecyclerView::class.java)
}

private fun AndroidExtensionsBase.findRcGallery(): RecyclerView {
    return findViewByIdCached(this, R.id.rc_gallery, RecyclerView::class.java)
}

/**
 * Returns tv_title as a TextView; the cast fails with ClassCastException for any Activity that
 * lacks AndroidExtensionsBase.
 */
fun Activity.findTvTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

fun Fragment.findTvTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

private fun AndroidExtensionsBase.findTvTitle(): TextView {
    return findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}
