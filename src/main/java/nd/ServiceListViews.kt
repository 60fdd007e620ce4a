/*
 * Exposes each service-list view id as a typed getter on both Activity and Fragment hosts. Each
 * public extension casts its receiver to b_2 and forwards to a private inline helper, which passes
 * p the view id and the widget class. The Activity and Fragment getters for one id therefore share
 * a single id-and-type pairing.
 */
package nd

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// ServiceList 相关视图
// The host Activity/Fragment must implement the kace view cache (b_2); views are looked up through it.

// ---------- bt_service_list_tip ----------

fun Activity.getBtServiceListTip(): Button = (this as b_2).getBtServiceListTip()

/**
 * The cast is not checked at compile time, so a Fragment whose class does not implement b_2 throws
 * ClassCastException here, before any lookup runs.
 */
fun Fragment.getBtServiceListTip(): Button = (this as b_2).getBtServiceListTip()

/**
 * This helper is private and inline, so only this file can call it and its body is copied into
 * both public getters above. The Button class passed to p must match the declared return type.
 */
private inline fun b_2.getBtServiceListTip(): Button = p(this, R.id.bt_service_list_tip, Button::class.java)

// ---------- bt_service_list_tip1 ----------

fun Activity.getBtServiceListTip1(): Button = (this as b_2).getBtServiceListTip1()

fun Fragment.getBtServiceListTip1(): Button = (this as b_2).getBtServiceListTip1()

private inline fun b_2.getBtServiceListTip1(): Button = p(this, R.id.bt_service_list_tip1, Button::class.java)

// ---------- iv_service_list_tip ----------

fun Activity.getIvServiceListTip(): ImageView = (this as b_2).getIvServiceListTip()

fun Fragment.getIvServiceListTip(): ImageView = (this as b_2).getIvServiceListTip()

private inline fun b_2.getIvServiceListTip(): ImageView = p(this, R.id.iv_service_list_tip, ImageView::class.java)

// ---------- ll_service_list_tip ----------

fun Activity.getLlServiceListTip(): LinearLayout = (this as b_2).getLlServiceListTip()

fun Fragment.getLlServiceListTip(): LinearLayout = (this as b_2).getLlServiceListTip()

/**
 * If the widget class here changes, change the return type with it so that the class argument and
 * the declared type stay in step.
 */
private inline fun b_2.getLlServiceListTip(): LinearLayout = p(this, R.id.ll_service_list_tip, LinearLayout::class.java)

// ---------- ll_service_list_to_pub ----------

fun Activity.getLlServiceListToPub(): LinearLayout = (this as b_2).getLlServiceListToPub()

fun Fragment.getLlServiceListToPub(): LinearLayout = (this as b_2).getLlServiceListToPub()

private inline fun b_2.getLlServiceListToPub(): LinearLayout = p(this, R.id.ll_service_list_to_pub, LinearLayout::class.java)

// ---------- main_content ----------

fun Activity.getMainContent(): CoordinatorLayout = (this as b_2).getMainContent()

fun Fragment.getMainContent(): CoordinatorLayout = (this as b_2).getMainContent()

/**
 * main_content has no service-list prefix, but it resolves through the same R class as the other
 * ids in this file.
 */
private inline fun b_2.getMainContent(): CoordinatorLayout = p(this, R.id.main_content, CoordinatorLayout::class.java)

// ---------- rl_service_list_tip1 ----------

fun Activity.getRlServiceListTip1(): RelativeLayout = (this as b_2).getRlServiceListTip1()

fun Fragment.getRlServiceListTip1(): RelativeLayout = (this as b_2).getRlServiceListTip1()

private inline fun b_2.getRlServiceListTip1(): RelativeLayout = p(this, R.id.rl_service_list_tip1, RelativeLayout::class.java)
