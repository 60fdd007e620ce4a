/*
 * Gives Activity and Fragment hosts typed access to the views of the task list layout. For each
 * view there is a private inline getter on b_2, which passes the receiver, the view's R.id
 * constant and the expected class to p. There are also two public properties, one on Activity and
 * one on Fragment with a FromFragment suffix. Both cast the host to b_2 and delegate to that
 * getter. The cast cannot be checked at compile time, so reading a public property on a host that
 * is not a b_2 throws ClassCastException. No property has a backing field, so each read repeats
 * the p call; they share no state and can be read in any order.
 */
package app.tasklist

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for the task list layout; Activity and Fragment hosts are looked up through the kace runtime.

private inline val b_2.taskListName: TextView get() = p(this, R.id.tv_task_list_name, TextView::class.java)

/**
 * The b_2 getter is private and inline, so its body is copied into this public getter; code
 * outside this file reaches the view only through the Activity and Fragment properties.
 */
public val Activity.taskListPlatformType: TextView get() = (this as b_2).taskListPlatformTypeFromBinding

/**
 * This does the same lookup as taskListPlatformType; only the receiver type and the FromFragment
 * suffix differ.
 */
public val Fragment.taskListPlatformTypeFromFragment: TextView get() = (this as b_2).taskListPlatformTypeFromBinding

private inline val b_2.taskListPlatformTypeFromBinding: TextView get() = p(this, R.id.tv_task_list_platform_type, TextView::class.java)

public val Activity.taskListScanCollect: TextView get() = (this as b_2).taskListScanCollectFromBinding

public val Fragment.taskListScanCollectFromFragment: TextView get() = (this as b_2).taskListScanCollectFromBinding

private inline val b_2.taskListScanCollectFromBinding: TextView get() = p(this, R.id.tv_task_list_scan_collect, TextView::class.java)

public val Activity.taskListServiceType1: TextView get() = (this as b_2).taskListServiceType1FromBinding

public val Fragment.taskListServiceType1FromFragment: TextView get() = (this as b_2).taskListServiceType1FromBinding

private inline val b_2.taskListServiceType1FromBinding: TextView get() = p(this, R.id.tv_task_list_service_type_1, TextView::class.java)

/**
 * Service type 1 and 2 read the separate ids tv_task_list_service_type_1 and
 * tv_task_list_service_type_2, so each returns its own view.
 */
public val Activity.taskListServiceType2: TextView get() = (this as b_2).taskListServiceType2FromBinding

public val Fragment.taskListServiceType2FromFragment: TextView get() = (this as b_2).taskListServiceType2FromBinding

private inline val b_2.taskListServiceType2FromBinding: TextView get() = p(this, R.id.tv_task_list_service_type_2, TextView::class.java)

public val Activity.taskListTaskStatus: TextView get() = (this as b_2).taskListTaskStatusFromBinding

public val Fragment.taskListTaskStatusFromFragment: TextView get() = (this as b_2).taskListTaskStatusFromBinding

private inline val b_2.taskListTaskStatusFromBinding: TextView get() = p(this, R.id.tv_task_list_task_status, TextView::class.java)

/**
 * The Copy variant passes its own id, tv_task_list_task_status_copy, so it returns a different
 * view from taskListTaskStatus.
 */
public val Activity.taskListTaskStatusCopy: TextView get() = (this as b_2).taskListTaskStatusCopyFromBinding

public val Fragment.taskListTaskStatusCopyFromFragment: TextView get() = (this as b_2).taskListTaskStatusCopyFromBinding

private inline val b_2.taskListTaskStatusCopyFromBinding: TextView get() = p(this, R.id.tv_task_list_task_status_copy, TextView::class.java)

public val Activity.taskListTitle: TextView get() = (this as b_2).taskListTitleFromBinding

public val Fragment.taskListTitleFromFragment: TextView get() = (this as b_2).taskListTitleFromBinding

private inline val b_2.taskListTitleFromBinding: TextView get() = p(this, R.id.tv_task_list_title, TextView::class.java)

public val Activity.taskListType: TextView get() = (this as b_2).taskListTypeFromBinding

public val Fragment.taskListTypeFromFragment: TextView get() = (this as b_2).taskListTypeFromBinding

private inline val b_2.taskListTypeFromBinding: TextView get() = p(this, R.id.tv_task_list_type, TextView::class.java)

/**
 * The declared type is the ConstraintLayout Guideline, so the view behind gl_1 is expected to be a
 * Guideline rather than a TextView like most of its neighbours.
 */
public val Activity.guideline: Guideline get() = (this as b_2).guidelineFromBinding

public val Fragment.guidelineFromFragment: Guideline get() = (this as b_2).guidelineFromBinding

private inline val b_2.guidelineFromBinding: Guideline get() = p(this, R.id.gl_1, Guideline::class.java)

public val Activity.taskItemVipIcon: ImageView get() = (this as b_2).taskItemVipIconFromBinding

public val Fragment.taskItemVipIconFromFragment: ImageView get() = (this as b_2).taskItemVipIconFromBinding

private inline val b_2.taskItemVipIconFromBinding: ImageView get() = p(this, R.id.iv_task_item_vip, ImageView::class.java)

public val Activity.taskListAvatar: ImageView get() = (this as b_2).taskListAvatarFromBinding

public val Fragment.taskListAvatarFromFragment: ImageView get() = (this as b_2).taskListAvatarFromBinding

/**
 * The id keeps the spelling iv_task_list_avtar; renaming the property does not change the resource
 * name it looks up.
 */
private inline val b_2.taskListAvatarFromBinding: ImageView get() = p(this, R.id.iv_task_list_avtar, ImageView::class.java)

public val Activity.operationContainer: LinearLayout get() = (this as b_2).operationContainerFromBinding

public val Fragment.operationContainerFromFragment: LinearLayout get() = (this as b_2).operationContainerFromBinding

private inline val b_2.operationContainerFromBinding: LinearLayout get() = p(this, R.id.ll_operation_container, LinearLayout::class.java)

public val Activity.taskListAvatarContainer: LinearLayout get() = (this as b_2).taskListAvatarContainerFromBinding

public val Fragment.taskListAvatarContainerFromFragment: LinearLayout get() = (this as b_2).taskListAvatarContainerFromBinding

private inline val b_2.taskListAvatarContainerFromBinding: LinearLayout get() = p(this, R.id.ll_task_list_avatar, LinearLayout::class.java)

/**
 * This is typed only as View, so callers must cast it before using anything beyond the View API.
 */
public val Activity.taskListSpinner: View get() = (this as b_2).taskListSpinnerFromBinding

public val Fragment.taskListSpinnerFromFragment: View get() = (this as b_2).taskListSpinnerFromBinding

private inline val b_2.taskListSpinnerFromBinding: View get() = p(this, R.id.sp1_task_list, View::class.java)

public val Activity.taskListInfoContainer: LinearLayout get() = (this as b_2).taskListInfoContainerFromBinding

public val Fragment.taskListInfoContainerFromFragment: LinearLayout get() = (this as b_2).taskListInfoContainerFromBinding

private inline val b_2.taskListInfoContainerFromBinding: LinearLayout get() = p(this, R.id.task_list_info_container, LinearLayout::class.java)

public val Activity.taskListMoney: TextView get() = (this as b_2).taskListMoneyFromBinding

public val Fragment.taskListMoneyFromFragment: TextView get() = (this as b_2).taskListMoneyFromBinding

private inline val b_2.taskListMoneyFromBinding: TextView get() = p(this, R.id.tv_task_list_money, TextView::class.java)

/**
 * Unlike the other pairs, the Activity property here has a FromActivity suffix. It delegates to
 * taskListName, the getter declared at the top of the file, which has no FromBinding suffix.
 */
public val Activity.taskListNameFromActivity: TextView get() = (this as b_2).taskListName

/**
 * This uses the same b_2 getter as taskListNameFromActivity, reached from a Fragment host.
 */
public val Fragment.taskListNameFromFragment: TextView get() = (this as b_2).taskListName
