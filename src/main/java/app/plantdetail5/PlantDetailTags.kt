/*
 * Gives activities and fragments that implement b_2 typed access to four tag ImageViews. Each
 * public getter casts its receiver to b_2 and forwards to a private inline extension, which passes
 * p the receiver, an id from com.velvonix.v2.R and the view class.
 */
package app.plantdetail5

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the kace view cache of the owning screen.
val Activity.ivTag1: ImageView
  get() = (this as b_2).ivTag1
val Fragment.ivTag1: ImageView
  get() = (this as b_2).ivTag1
private inline val b_2.ivTag1: ImageView
  get() = p(this, R.id.iv_tag_1, ImageView::class.java)
val Activity.ivTag2: ImageView
  get() = (this as b_2).ivTag2
val Fragment.ivTag2: ImageView
  get() = (this as b_2).ivTag2
private inline val b_2.ivTag2: ImageView
  get() = p(this, R.id.iv_tag_2, ImageView::class.java)
val Activity.ivTag3: ImageView
  get() = (this as b_2).ivTag3
val Fragment.ivTag3: ImageView
  get() = (this as b_2).ivTag3
private inline val b_2.ivTag3: ImageView
  get() = p(this, R.id.iv_tag_3, ImageView::class.java)
/**
 * Reads R.id.iv_tag_store, which is outside the numbered series 1 to 3.
 */
val Activity.ivTagStore: ImageView
  get() = (this as b_2).ivTagStore
val Fragment.ivTagStore: ImageView
  get() = (this as b_2).ivTagStore
private inline val b_2.ivTagStore: ImageView
  get() = p(this, R.id.iv_tag_store, ImageView::class.java)
