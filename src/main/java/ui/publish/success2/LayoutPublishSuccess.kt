/*
 * Gives typed getters for the publish-success screen: a button, a close icon, a success icon and a
 * tip label. Each Activity or Fragment getter casts its receiver to AndroidExtensions and calls
 * findViewByIdCached with a fixed id and view class. A private AndroidExtensions variant does the
 * same without the cast.
 */
package ui.publish.success2

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

// Cached view accessors for the layout_publish_success layout.

fun Activity.getBtPublishSuccess(): Button {
    // Throws ClassCastException if the activity does not implement AndroidExtensions. The Button
    // type must match the view declared as bt_publish_success.
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.bt_publish_success, Button::class.java)
}

fun Fragment.getBtPublishSuccess(): Button {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.bt_publish_success, Button::class.java)
}

private fun AndroidExtensions.getBtPublishSuccess(): Button {
    return findViewByIdCached(this, R.id.bt_publish_success, Button::class.java)
}

fun Activity.getIvClose(): ImageView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.iv_close, ImageView::class.java)
}

/**
 * Fragment form of the close-icon getter, with the same id iv_close and the same cast requirement.
 */
fun Fragment.getIvClose(): ImageView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.iv_close, ImageView::class.java)
}

private fun AndroidExtensions.getIvClose(): ImageView {
    return findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
}

fun Activity.getIvSuccess(): ImageView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.iv_success, ImageView::class.java)
}

fun Fragment.getIvSuccess(): ImageView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.iv_success, ImageView::class.java)
}

private fun AndroidExtensions.getIvSuccess(): ImageView {
    return findViewByIdCached(this, R.id.iv_success, ImageView::class.java)
}

fun Activity.getTvSuccessTip(): TextView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.tv_success_tip, TextView::class.java)
}

fun Fragment.getTvSuccessTip(): TextView {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached(extensions, R.id.tv_success_tip, TextView::class.java)
}

private fun AndroidExtensions.getTvSuccessTip(): TextView {
    return findViewByIdCached(this, R.id.tv_success_tip, TextView::class.java)
}
