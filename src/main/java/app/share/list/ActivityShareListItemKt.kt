/*
 * Gives typed access to the views of a share-list item layout, with each id exposed as an
 * Activity, a private b_2 and a Fragment extension property. Every getter hands the receiver, the
 * id and the expected class to p. The public forms cast the receiver to b_2 first, so they work
 * only on activities and fragments that implement it.
 */
package app.share.list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * The property is named avatar but reads the id iv_share_list_avtar, so renaming the property
 * alone keeps it working, while renaming the id also means changing the resource that defines it.
 */
public val Activity.iv_share_list_avatar: ImageView
  /**
   * The getter is inline, so the b_2 cast is compiled into every caller, and an Activity that does
   * not implement b_2 throws ClassCastException there.
   */
  inline get() = (this as b_2).p(this, R.id.iv_share_list_avtar, ImageView::class.java)

/**
 * This file-private form takes a receiver already typed as b_2 and calls p without a cast.
 */
private val b_2.iv_share_list_avatar: ImageView
  get() = p(this, R.id.iv_share_list_avtar, ImageView::class.java)

/**
 * Unlike the Activity form, this getter is not inline, and the fragment itself, not its activity,
 * is cast and passed to p as the receiver.
 */
public val Fragment.iv_share_list_avatar: ImageView
  get() = (this as b_2).p(this, R.id.iv_share_list_avtar, ImageView::class.java)

/**
 * R here is com.velvonix.v2.R, so every id in this file comes from that package's resources.
 */
public val Activity.ll_share_list_avatar: LinearLayout
  inline get() = (this as b_2).p(this, R.id.ll_share_list_avatar, LinearLayout::class.java)

private val b_2.ll_share_list_avatar: LinearLayout
  get() = p(this, R.id.ll_share_list_avatar, LinearLayout::class.java)

public val Fragment.ll_share_list_avatar: LinearLayout
  get() = (this as b_2).p(this, R.id.ll_share_list_avatar, LinearLayout::class.java)

public val Activity.ll_share_list_price_start: LinearLayout
  inline get() = (this as b_2).p(this, R.id.ll_share_list_price_start, LinearLayout::class.java)

private val b_2.ll_share_list_price_start: LinearLayout
  get() = p(this, R.id.ll_share_list_price_start, LinearLayout::class.java)

public val Fragment.ll_share_list_price_start: LinearLayout
  get() = (this as b_2).p(this, R.id.ll_share_list_price_start, LinearLayout::class.java)

/**
 * The property is typed as plain View and asks p for View::class.java, so callers must cast to
 * reach anything narrower.
 */
public val Activity.sp1_share_list: View
  inline get() = (this as b_2).p(this, R.id.sp1_share_list, View::class.java)

private val b_2.sp1_share_list: View
  get() = p(this, R.id.sp1_share_list, View::class.java)

public val Fragment.sp1_share_list: View
  get() = (this as b_2).p(this, R.id.sp1_share_list, View::class.java)

/**
 * Space is imported from androidx.legacy.widget, so the class handed to p is that one and not
 * android.widget.Space.
 */
public val Activity.sp_share_list: Space
  inline get() = (this as b_2).p(this, R.id.sp_share_list, Space::class.java)

private val b_2.sp_share_list: Space
  get() = p(this, R.id.sp_share_list, Space::class.java)

public val Fragment.sp_share_list: Space
  get() = (this as b_2).p(this, R.id.sp_share_list, Space::class.java)

public val Activity.tv_share_list_available_time: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_available_time, TextView::class.java)

private val b_2.tv_share_list_available_time: TextView
  get() = p(this, R.id.tv_share_list_available_time, TextView::class.java)

public val Fragment.tv_share_list_available_time: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_available_time, TextView::class.java)

public val Activity.tv_share_list_content: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_content, TextView::class.java)

private val b_2.tv_share_list_content: TextView
  get() = p(this, R.id.tv_share_list_content, TextView::class.java)

/**
 * Extension properties hold no field, so every read of this getter calls p again, and whether the
 * view is looked up anew is decided inside p.
 */
public val Fragment.tv_share_list_content: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_content, TextView::class.java)

public val Activity.tv_share_list_first: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_first, TextView::class.java)

private val b_2.tv_share_list_first: TextView
  get() = p(this, R.id.tv_share_list_first, TextView::class.java)

public val Fragment.tv_share_list_first: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_first, TextView::class.java)

public val Activity.tv_share_list_only: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_only, TextView::class.java)

private val b_2.tv_share_list_only: TextView
  get() = p(this, R.id.tv_share_list_only, TextView::class.java)

public val Fragment.tv_share_list_only: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_only, TextView::class.java)

public val Activity.tv_share_list_price: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_price, TextView::class.java)

private val b_2.tv_share_list_price: TextView
  get() = p(this, R.id.tv_share_list_price, TextView::class.java)

public val Fragment.tv_share_list_price: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_price, TextView::class.java)

public val Activity.tv_share_list_scan_collect: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_scan_collect, TextView::class.java)

private val b_2.tv_share_list_scan_collect: TextView
  get() = p(this, R.id.tv_share_list_scan_collect, TextView::class.java)

public val Fragment.tv_share_list_scan_collect: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_scan_collect, TextView::class.java)

/**
 * The title, content, price and time texts follow the same pattern, differing only in id, so one
 * of them can be retyped without touching the others.
 */
public val Activity.tv_share_list_title: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_title, TextView::class.java)

private val b_2.tv_share_list_title: TextView
  get() = p(this, R.id.tv_share_list_title, TextView::class.java)

public val Fragment.tv_share_list_title: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_title, TextView::class.java)

public val Activity.tv_share_list_update_time: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_update_time, TextView::class.java)

private val b_2.tv_share_list_update_time: TextView
  get() = p(this, R.id.tv_share_list_update_time, TextView::class.java)

public val Fragment.tv_share_list_update_time: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_update_time, TextView::class.java)

/**
 * A new id here needs all three forms added together, so that Activity and Fragment callers stay
 * in step and code holding a b_2 can skip the cast.
 */
public val Activity.tv_share_list_username: TextView
  inline get() = (this as b_2).p(this, R.id.tv_share_list_username, TextView::class.java)

private val b_2.tv_share_list_username: TextView
  get() = p(this, R.id.tv_share_list_username, TextView::class.java)

public val Fragment.tv_share_list_username: TextView
  get() = (this as b_2).p(this, R.id.tv_share_list_username, TextView::class.java)
