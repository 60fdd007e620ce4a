/*
 * Exposes the publish image frame's two ImageViews and its image-picker tips TextView to Activity
 * and Fragment code. Each public extension casts its receiver to AndroidExtensionsBase and calls a
 * private inline helper, which passes one id and one class to findViewByIdCached.
 */
package views.publish

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.getPubAssPub(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPubAssPub()
}

fun Fragment.getPubAssPub(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPubAssPub()
}

private inline fun AndroidExtensionsBase.getPubAssPub(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_pub_ass_pub, android.widget.ImageView::class.java)
}

fun Activity.getPubBackground(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPubBackground()
}

fun Fragment.getPubBackground(): android.widget.ImageView {
  return (this as AndroidExtensionsBase).getPubBackground()
}

private inline fun AndroidExtensionsBase.getPubBackground(): android.widget.ImageView {
  return findViewByIdCached(this, R.id.iv_pub_background, android.widget.ImageView::class.java)
}

/**
 * This is the only accessor here typed as TextView, so its class literal and its return type must
 * change together if that view's type changes.
 */
fun Activity.getTipsImagepicker(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getTipsImagepicker()
}

fun Fragment.getTipsImagepicker(): android.widget.TextView {
  return (this as AndroidExtensionsBase).getTipsImagepicker()
}

private inline fun AndroidExtensionsBase.getTipsImagepicker(): android.widget.TextView {
  return findViewByIdCached(this, R.id.tips_imagepicker, android.widget.TextView::class.java)
}
