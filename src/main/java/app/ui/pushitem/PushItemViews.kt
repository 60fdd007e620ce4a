/*
 * Exposes the push item layout's one image view and seven text views as typed read-only properties
 * on Activity and Fragment. Every public getter casts its receiver to b_2 with `as` and reads a
 * private inline getter on b_2, which hands p the receiver, one R.id value and the view class
 * expected back. Nothing is stored here, so each read makes a fresh call to p. Use these only on
 * activities or fragments that implement b_2; otherwise the cast throws ClassCastException before
 * p is reached.
 */
package app.ui.pushitem

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activities and fragments are looked up through the kace view cache they implement.

val Activity.findPushItemImg: ImageView
  get() = (this as b_2).findPushItemImg

/**
 * Fragment twin of the Activity getter above, with the same cast rule, so both receivers reach the
 * one private getter below.
 */
val Fragment.findPushItemImg: ImageView
  get() = (this as b_2).findPushItemImg

/**
 * Private, so only this file's Activity and Fragment getters can read it; being inline, its body
 * is copied into them rather than called.
 */
private inline val b_2.findPushItemImg: ImageView
  get() = p(this, R.id.iv_push_item_img_new, ImageView::class.java)

val Activity.findPushItemName: TextView
  get() = (this as b_2).findPushItemName

val Fragment.findPushItemName: TextView
  get() = (this as b_2).findPushItemName

private inline val b_2.findPushItemName: TextView
  get() = p(this, R.id.tv_push_item_name_new, TextView::class.java)

val Activity.findPushItemArea: TextView
  get() = (this as b_2).findPushItemArea

val Fragment.findPushItemArea: TextView
  get() = (this as b_2).findPushItemArea

private inline val b_2.findPushItemArea: TextView
  get() = p(this, R.id.tv_push_item_new_area, TextView::class.java)

val Activity.findPushItemNum: TextView
  get() = (this as b_2).findPushItemNum

val Fragment.findPushItemNum: TextView
  get() = (this as b_2).findPushItemNum

private inline val b_2.findPushItemNum: TextView
  get() = p(this, R.id.tv_push_item_new_num, TextView::class.java)

val Activity.findPushItemPhone: TextView
  get() = (this as b_2).findPushItemPhone

val Fragment.findPushItemPhone: TextView
  get() = (this as b_2).findPushItemPhone

private inline val b_2.findPushItemPhone: TextView
  get() = p(this, R.id.tv_push_item_new_phone, TextView::class.java)

val Activity.findPushItemTitle: TextView
  get() = (this as b_2).findPushItemTitle

val Fragment.findPushItemTitle: TextView
  get() = (this as b_2).findPushItemTitle

private inline val b_2.findPushItemTitle: TextView
  get() = p(this, R.id.tv_push_item_new_title, TextView::class.java)

val Activity.findPushItemTotalPrice: TextView
  get() = (this as b_2).findPushItemTotalPrice

val Fragment.findPushItemTotalPrice: TextView
  get() = (this as b_2).findPushItemTotalPrice

private inline val b_2.findPushItemTotalPrice: TextView
  get() = p(this, R.id.tv_push_item_new_total_price, TextView::class.java)

val Activity.findPushItemUnitPrice: TextView
  get() = (this as b_2).findPushItemUnitPrice

val Fragment.findPushItemUnitPrice: TextView
  get() = (this as b_2).findPushItemUnitPrice

private inline val b_2.findPushItemUnitPrice: TextView
  get() = p(this, R.id.tv_push_item_new_unit_price, TextView::class.java)
