/*
 * Gives a task list row's root View typed access to its widgets: avatar and VIP icon, title,
 * money, status, platform and service-type labels, containers, a divider and a layout guideline.
 * Each function hands a resource id and the expected class to findViewByIdCached and returns the
 * view with that type. The functions keep no state, so the same row view can be queried repeatedly
 * in any order.
 */
package app.task.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

/**
 * A Guideline only positions other children of a ConstraintLayout and is never drawn, so it is
 * typed as Guideline rather than as a visible widget.
 */
fun View.getGuideline(): Guideline = findViewByIdCached(this, R.id.gl_1, Guideline::class.java)

fun View.getVipIcon(): ImageView = findViewByIdCached(this, R.id.iv_task_item_vip, ImageView::class.java)

fun View.getAvatarImage(): ImageView = findViewByIdCached(this, R.id.iv_task_list_avtar, ImageView::class.java)

fun View.getOperationContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_operation_container, LinearLayout::class.java)

fun View.getAvatarContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_task_list_avatar, LinearLayout::class.java)

/**
 * The divider is typed as plain View, so any widget declared under this id satisfies the lookup.
 */
fun View.getTaskListDivider(): View = findViewByIdCached(this, R.id.sp1_task_list, View::class.java)

fun View.getTaskListInfoContainer(): LinearLayout = findViewByIdCached(this, R.id.task_list_info_container, LinearLayout::class.java)

fun View.getMoneyText(): TextView = findViewByIdCached(this, R.id.tv_task_list_money, TextView::class.java)

/**
 * Functions named getNameText also exist in app.session.ui and app.store.ui, so use an import
 * alias when more than one is in scope.
 */
fun View.getNameText(): TextView = findViewByIdCached(this, R.id.tv_task_list_name, TextView::class.java)

fun View.getPlatformTypeText(): TextView = findViewByIdCached(this, R.id.tv_task_list_platform_type, TextView::class.java)

fun View.getScanCollectText(): TextView = findViewByIdCached(this, R.id.tv_task_list_scan_collect, TextView::class.java)

fun View.getServiceType1Text(): TextView = findViewByIdCached(this, R.id.tv_task_list_service_type_1, TextView::class.java)

fun View.getServiceType2Text(): TextView = findViewByIdCached(this, R.id.tv_task_list_service_type_2, TextView::class.java)

fun View.getTaskStatusText(): TextView = findViewByIdCached(this, R.id.tv_task_list_task_status, TextView::class.java)

fun View.getTaskStatusCopyText(): TextView = findViewByIdCached(this, R.id.tv_task_list_task_status_copy, TextView::class.java)

fun View.getTitleText(): TextView = findViewByIdCached(this, R.id.tv_task_list_title, TextView::class.java)

fun View.getTypeText(): TextView = findViewByIdCached(this, R.id.tv_task_list_type, TextView::class.java)
