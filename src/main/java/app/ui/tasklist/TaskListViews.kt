/*
 * Exposes the task list layout's views, mostly TextViews plus an ImageView, a ConstraintLayout
 * Guideline and a Space, as typed properties on Activity and Fragment. Each public getter casts
 * its receiver to b_2 with `as` and reads a private inline getter that passes the receiver, one
 * R.id value and the expected class to p. An Activity or Fragment that does not implement b_2
 * makes the cast throw ClassCastException. The getters store nothing, so every read calls p again.
 */
package app.ui.tasklist

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activities and fragments are looked up through the kace view cache they implement.

private inline val b_2.findTaskListServiceType1: TextView
  get() = p(this, R.id.tv_task_list_service_type_1, TextView::class.java)

/**
 * The Activity and Fragment getters of each pair share one private getter and one id, so both
 * receivers reach the same layout view through identical code.
 */
val Activity.findTaskListServiceType2: TextView
  get() = (this as b_2).findTaskListServiceType2

val Fragment.findTaskListServiceType2: TextView
  get() = (this as b_2).findTaskListServiceType2

private inline val b_2.findTaskListServiceType2: TextView
  get() = p(this, R.id.tv_task_list_service_type_2, TextView::class.java)

val Activity.findTaskListTitle: TextView
  get() = (this as b_2).findTaskListTitle

val Fragment.findTaskListTitle: TextView
  get() = (this as b_2).findTaskListTitle

private inline val b_2.findTaskListTitle: TextView
  get() = p(this, R.id.tv_task_list_title, TextView::class.java)

val Activity.findTaskListType: TextView
  get() = (this as b_2).findTaskListType

val Fragment.findTaskListType: TextView
  get() = (this as b_2).findTaskListType

private inline val b_2.findTaskListType: TextView
  get() = p(this, R.id.tv_task_list_type, TextView::class.java)

/**
 * The expected class is Guideline from the ConstraintLayout library rather than a platform widget,
 * so callers get that type without a cast of their own.
 */
val Activity.findGuideline1: Guideline
  get() = (this as b_2).findGuideline1

val Fragment.findGuideline1: Guideline
  get() = (this as b_2).findGuideline1

private inline val b_2.findGuideline1: Guideline
  get() = p(this, R.id.gl_1, Guideline::class.java)

val Activity.findTaskItemVip: ImageView
  get() = (this as b_2).findTaskItemVip

val Fragment.findTaskItemVip: ImageView
  get() = (this as b_2).findTaskItemVip

private inline val b_2.findTaskItemVip: ImageView
  get() = p(this, R.id.iv_task_item_vip, ImageView::class.java)

val Activity.findTaskListSpace: Space
  get() = (this as b_2).findTaskListSpace

val Fragment.findTaskListSpace: Space
  get() = (this as b_2).findTaskListSpace

private inline val b_2.findTaskListSpace: Space
  get() = p(this, R.id.sp1_task_list, Space::class.java)

val Activity.findStatsLeft: TextView
  get() = (this as b_2).findStatsLeft

val Fragment.findStatsLeft: TextView
  get() = (this as b_2).findStatsLeft

private inline val b_2.findStatsLeft: TextView
  get() = p(this, R.id.tv_stats_left, TextView::class.java)

val Activity.findStatsRight: TextView
  get() = (this as b_2).findStatsRight

val Fragment.findStatsRight: TextView
  get() = (this as b_2).findStatsRight

private inline val b_2.findStatsRight: TextView
  get() = p(this, R.id.tv_stats_right, TextView::class.java)

val Activity.findTaskListMoney: TextView
  get() = (this as b_2).findTaskListMoney

val Fragment.findTaskListMoney: TextView
  get() = (this as b_2).findTaskListMoney

private inline val b_2.findTaskListMoney: TextView
  get() = p(this, R.id.tv_task_list_money, TextView::class.java)

val Activity.findTaskListPlatformTypeConfirm: TextView
  get() = (this as b_2).findTaskListPlatformTypeConfirm

val Fragment.findTaskListPlatformTypeConfirm: TextView
  get() = (this as b_2).findTaskListPlatformTypeConfirm

private inline val b_2.findTaskListPlatformTypeConfirm: TextView
  get() = p(this, R.id.tv_task_list_platform_type_confirm, TextView::class.java)

val Activity.findTaskListScanCollect: TextView
  get() = (this as b_2).findTaskListScanCollect

val Fragment.findTaskListScanCollect: TextView
  get() = (this as b_2).findTaskListScanCollect

private inline val b_2.findTaskListScanCollect: TextView
  get() = p(this, R.id.tv_task_list_scan_collect, TextView::class.java)

/**
 * These public getters sit at the end, while the private getter they read is declared near the
 * top; top-level declaration order has no effect in Kotlin, so either can be moved without
 * changing behaviour.
 */
val Activity.findTaskListServiceType1: TextView
  get() = (this as b_2).findTaskListServiceType1

val Fragment.findTaskListServiceType1: TextView
  get() = (this as b_2).findTaskListServiceType1
