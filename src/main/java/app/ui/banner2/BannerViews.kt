/*
 * Gives an activity or fragment the banner ImageView by casting the host to AndroidExtensionsBase
 * and asking it for that id.
 */
package app.ui.banner2

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.findBannerImage(): ImageView {
  // The cast throws ClassCastException if the activity does not implement AndroidExtensionsBase.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_banner, ImageView::class.java)
}

fun Fragment.findBannerImageFromFragment(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_banner, ImageView::class.java)
}

private fun AndroidExtensionsBase.findBannerImageFromHost(): ImageView {
  return findViewByIdCached(this, R.id.iv_banner, ImageView::class.java)
}
