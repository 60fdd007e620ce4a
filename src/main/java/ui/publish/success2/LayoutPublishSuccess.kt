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
    // The cast is unchecked. An Activity that does not implement AndroidExtensions throws
    // ClassCastException here on the first call.
    val extensions = this as AndroidExtensions
    val _bt_publish_success = extensions.findViewByIdCached(extensions, R.id.bt_publish_success, Button::class.java)
    return _bt_publish_success
}

/**
 * A Fragment receiver needs AndroidExtensions at runtime as well, or the cast throws.
 */
fun Fragment.getBtPublishSuccess(): Button {
    val extensions = this as AndroidExtensions
    val _bt_publish_success = extensions.findViewByIdCached(extensions, R.id.bt_publish_success, Button::class.java)
    return _bt_publish_success
}

/**
 * This file-private overload is for an AndroidExtensions receiver, so it skips the cast. The id
 * and class argument must stay identical to the public versions.
 */
private fun AndroidExtensions.getBtPublishSuccess(): Button {
    val _bt_publish_success = findViewByIdCached(this, R.id.bt_publish_success, Button::class.java)
    return _bt_publish_success
}

fun Activity.getIvClose(): ImageView {
    val extensions = this as AndroidExtensions
    val _iv_close = extensions.findViewByIdCached(extensions, R.id.iv_close, ImageView::class.java)
    return _iv_close
}

fun Fragment.getIvClose(): ImageView {
    val extensions = this as AndroidExtensions
    val _iv_close = extensions.findViewByIdCached(extensions, R.id.iv_close, ImageView::class.java)
    return _iv_close
}

private fun AndroidExtensions.getIvClose(): ImageView {
    val _iv_close = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
    return _iv_close
}

fun Activity.getIvSuccess(): ImageView {
    val extensions = this as AndroidExtensions
    val _iv_success = extensions.findViewByIdCached(extensions, R.id.iv_success, ImageView::class.java)
    return _iv_success
}

fun Fragment.getIvSuccess(): ImageView {
    val extensions = this as AndroidExtensions
    val _iv_success = extensions.findViewByIdCached(extensions, R.id.iv_success, ImageView::class.java)
    return _iv_success
}

private fun AndroidExtensions.getIvSuccess(): ImageView {
    val _iv_success = findViewByIdCached(this, R.id.iv_success, ImageView::class.java)
    return _iv_success
}

fun Activity.getTvSuccessTip(): TextView {
    val extensions = this as AndroidExtensions
    val _tv_success_tip = extensions.findViewByIdCached(extensions, R.id.tv_success_tip, TextView::class.java)
    return _tv_success_tip
}

fun Fragment.getTvSuccessTip(): TextView {
    val extensions = this as AndroidExtensions
    val _tv_success_tip = extensions.findViewByIdCached(extensions, R.id.tv_success_tip, TextView::class.java)
    return _tv_success_tip
}

private fun AndroidExtensions.getTvSuccessTip(): TextView {
    val _tv_success_tip = findViewByIdCached(this, R.id.tv_success_tip, TextView::class.java)
    return _tv_success_tip
}
