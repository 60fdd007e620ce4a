/*
 * Exposes the views of a shared-list item layout through typed getters, in groups of three for
 * each id: an Activity form, a Fragment form and a private form on b_2. The public forms cast
 * their receiver to b_2 and hand it, with the R.id value and a view class, to p. The private form
 * calls p directly. Nothing is cached or shared in these functions, so each call returns whatever
 * p yields for that receiver and id. Every public call requires its Activity or Fragment to
 * implement b_2.
 */
package app.welmelia

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Typed as plain View, the widest type used in this file, so callers get no widget-specific
 * methods unless they add their own cast.
 */
fun Activity.getSp1ShareGetList(): View = (this as b_2).p(this, R.id.sp1_share_get_list, View::class.java)

/**
 * The Fragment itself is what gets cast. A Fragment that is not a b_2 therefore throws
 * ClassCastException even if its Activity is one.
 */
fun Fragment.getSp1ShareGetList(): View = (this as b_2).p(this, R.id.sp1_share_get_list, View::class.java)

private fun b_2.getSp1ShareGetList(): View = p(this, R.id.sp1_share_get_list, View::class.java)

fun Activity.getTvShareGetListTitle(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_title, TextView::class.java)

fun Fragment.getTvShareGetListTitle(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_title, TextView::class.java)

private fun b_2.getTvShareGetListTitle(): TextView = p(this, R.id.tv_share_get_list_title, TextView::class.java)

fun Activity.getTvShareGetListUsername(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_username, TextView::class.java)

fun Fragment.getTvShareGetListUsername(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_username, TextView::class.java)

private fun b_2.getTvShareGetListUsername(): TextView = p(this, R.id.tv_share_get_list_username, TextView::class.java)

fun Activity.getTvShareGetListContact(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_contact, TextView::class.java)

fun Fragment.getTvShareGetListContact(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_contact, TextView::class.java)

private fun b_2.getTvShareGetListContact(): TextView = p(this, R.id.tv_share_get_list_contact, TextView::class.java)

fun Activity.getTvShareGetListUpdateTime(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_update_time, TextView::class.java)

fun Fragment.getTvShareGetListUpdateTime(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_update_time, TextView::class.java)

private fun b_2.getTvShareGetListUpdateTime(): TextView = p(this, R.id.tv_share_get_list_update_time, TextView::class.java)

fun Activity.getTvShareGetListPrice(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_price, TextView::class.java)

fun Fragment.getTvShareGetListPrice(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_price, TextView::class.java)

private fun b_2.getTvShareGetListPrice(): TextView = p(this, R.id.tv_share_get_list_price, TextView::class.java)

fun Activity.getTvShareGetListStatus(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_status, TextView::class.java)

fun Fragment.getTvShareGetListStatus(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_status, TextView::class.java)

private fun b_2.getTvShareGetListStatus(): TextView = p(this, R.id.tv_share_get_list_status, TextView::class.java)

fun Activity.getIvShareGetListAvtar(): ImageView = (this as b_2).p(this, R.id.iv_share_get_list_avtar, ImageView::class.java)

fun Fragment.getIvShareGetListAvtar(): ImageView = (this as b_2).p(this, R.id.iv_share_get_list_avtar, ImageView::class.java)

private fun b_2.getIvShareGetListAvtar(): ImageView = p(this, R.id.iv_share_get_list_avtar, ImageView::class.java)

/**
 * Although this id begins with ll, it is read as a RelativeLayout, while the ll contact id below
 * is read as a LinearLayout. In every getter here, the class passed to p matches the declared
 * return type.
 */
fun Activity.getLlShareGetListAvatar(): RelativeLayout = (this as b_2).p(this, R.id.ll_share_get_list_avatar, RelativeLayout::class.java)

fun Fragment.getLlShareGetListAvatar(): RelativeLayout = (this as b_2).p(this, R.id.ll_share_get_list_avatar, RelativeLayout::class.java)

private fun b_2.getLlShareGetListAvatar(): RelativeLayout = p(this, R.id.ll_share_get_list_avatar, RelativeLayout::class.java)

fun Activity.getTvShareGetListCall(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_call, TextView::class.java)

fun Fragment.getTvShareGetListCall(): TextView = (this as b_2).p(this, R.id.tv_share_get_list_call, TextView::class.java)

private fun b_2.getTvShareGetListCall(): TextView = p(this, R.id.tv_share_get_list_call, TextView::class.java)

fun Activity.getLlShareGetListContact(): LinearLayout = (this as b_2).p(this, R.id.ll_share_get_list_contact, LinearLayout::class.java)

fun Fragment.getLlShareGetListContact(): LinearLayout = (this as b_2).p(this, R.id.ll_share_get_list_contact, LinearLayout::class.java)

private fun b_2.getLlShareGetListContact(): LinearLayout = p(this, R.id.ll_share_get_list_contact, LinearLayout::class.java)

/**
 * This file holds no field for the container. Each call goes through the b_2 cast and p again, the
 * same as every other getter here.
 */
fun Activity.getLlOperationContainer(): LinearLayout = (this as b_2).p(this, R.id.ll_operation_container, LinearLayout::class.java)

fun Fragment.getLlOperationContainer(): LinearLayout = (this as b_2).p(this, R.id.ll_operation_container, LinearLayout::class.java)

/**
 * Private, so only code in this file can call it. It skips the as-cast because its receiver is
 * already typed as b_2.
 */
private fun b_2.getLlOperationContainer(): LinearLayout = p(this, R.id.ll_operation_container, LinearLayout::class.java)
