/*
 * Returns the activity_my_follow LinearLayout for an activity or fragment. Each public function
 * casts its receiver to AndroidExtensionsBase, and that same object then performs the lookup.
 */
package app.ui.myfollow

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

fun Activity.findMyFollowLayout(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.activity_my_follow, LinearLayout::class.java)
}

fun Fragment.findMyFollowLayoutFromFragment(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.activity_my_follow, LinearLayout::class.java)
}

/**
 * Takes an AndroidExtensionsBase receiver directly, so no cast is needed. Being private, it is
 * reachable only from this file.
 */
private fun AndroidExtensionsBase.findMyFollowLayoutFromHost(): LinearLayout {
  return findViewByIdCached(this, R.id.activity_my_follow, LinearLayout::class.java)
}
