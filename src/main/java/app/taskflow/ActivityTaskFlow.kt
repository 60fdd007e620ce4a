/*
 * Exposes each view of the task flow screen as a read-only property on both Activity and Fragment.
 * This covers the coordinator root and the collapsing app bar, plus the head state, snapshot, pay,
 * process and contact sections. Every view follows the same three-part pattern. A private getter
 * on AndroidExtensionsBase calls findViewByIdCached with the receiver, a layout id and the
 * expected view class. Two public getters then cast an Activity or a Fragment to
 * AndroidExtensionsBase and read that private getter. None of the properties has a backing field,
 * so every read goes back through findViewByIdCached.
 */
package app.taskflow

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the task flow layout; the Activity and Fragment receivers
// must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.mainContent
    get() = findViewByIdCached(this, R.id.main_content, CoordinatorLayout::class.java)
/**
 * After the cast the static receiver type is AndroidExtensionsBase, so the call binds to the
 * private extension above rather than back to this Fragment extension, and no recursion occurs. A
 * receiver that does not implement AndroidExtensionsBase fails the cast with ClassCastException on
 * its first read.
 */
val Fragment.mainContent
    get() = (this as AndroidExtensionsBase).mainContent
/**
 * The Activity getter delegates the same way, and the cast is checked again on every access, not
 * once per instance.
 */
val Activity.mainContent
    get() = (this as AndroidExtensionsBase).mainContent

/**
 * The private getter passes the receiver itself as the first argument, so the lookup is tied to
 * this particular Activity or Fragment instance.
 */
private val AndroidExtensionsBase.mainToolbar
    get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)
/**
 * For a Fragment, the Fragment object itself must implement AndroidExtensionsBase; a hosting
 * Activity that implements it does not satisfy this cast.
 */
val Fragment.mainToolbar
    get() = (this as AndroidExtensionsBase).mainToolbar
val Activity.mainToolbar
    get() = (this as AndroidExtensionsBase).mainToolbar

/**
 * The Class argument names the type the layout is expected to hold under this id, so if the view
 * type in the layout changes, the class passed here has to change with it.
 */
private val AndroidExtensionsBase.toolbarLayout
    get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
val Activity.toolbarLayout
    get() = (this as AndroidExtensionsBase).toolbarLayout
val Fragment.toolbarLayout
    get() = (this as AndroidExtensionsBase).toolbarLayout

/**
 * The property is named refresh but is bound to the sr_refresh id, so callers depend only on the
 * property name and an id rename touches just this getter.
 */
private val AndroidExtensionsBase.refresh
    get() = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
/**
 * Kotlin prefers a member over an extension with the same name, so a receiver class declaring its
 * own refresh member hides this property inside that class.
 */
val Activity.refresh
    get() = (this as AndroidExtensionsBase).refresh
val Fragment.refresh
    get() = (this as AndroidExtensionsBase).refresh

/**
 * The background is typed only as View, so callers get no subclass-specific API for it without a
 * cast of their own.
 */
private val AndroidExtensionsBase.headStateBg
    get() = findViewByIdCached(this, R.id.v_head_state_bg, View::class.java)
val Activity.headStateBg
    get() = (this as AndroidExtensionsBase).headStateBg
val Fragment.headStateBg
    get() = (this as AndroidExtensionsBase).headStateBg

private val AndroidExtensionsBase.headStateIcon
    get() = findViewByIdCached(this, R.id.iv_head_state_icon, ImageView::class.java)
val Activity.headStateIcon
    get() = (this as AndroidExtensionsBase).headStateIcon
val Fragment.headStateIcon
    get() = (this as AndroidExtensionsBase).headStateIcon

/**
 * This getter and the tip below are both typed TextView, so exchanging their ids would still
 * compile and only put the text in the wrong view.
 */
private val AndroidExtensionsBase.headTaskState
    get() = findViewByIdCached(this, R.id.tv_head_task_state, TextView::class.java)
val Activity.headTaskState
    get() = (this as AndroidExtensionsBase).headTaskState
val Fragment.headTaskState
    get() = (this as AndroidExtensionsBase).headTaskState

private val AndroidExtensionsBase.headTaskStateTip
    get() = findViewByIdCached(this, R.id.tv_head_task_state_tip, TextView::class.java)
val Activity.headTaskStateTip
    get() = (this as AndroidExtensionsBase).headTaskStateTip
val Fragment.headTaskStateTip
    get() = (this as AndroidExtensionsBase).headTaskStateTip

/**
 * The snapshot container is a ConstraintLayout; the type, title, founder and price views have
 * their own ids and are looked up directly, not through this container.
 */
private val AndroidExtensionsBase.taskSnapShot
    get() = findViewByIdCached(this, R.id.csl_task_snap_shot, ConstraintLayout::class.java)
val Activity.taskSnapShot
    get() = (this as AndroidExtensionsBase).taskSnapShot
val Fragment.taskSnapShot
    get() = (this as AndroidExtensionsBase).taskSnapShot

private val AndroidExtensionsBase.snapTaskType
    get() = findViewByIdCached(this, R.id.tv_snap_task_type, TextView::class.java)
val Activity.snapTaskType
    get() = (this as AndroidExtensionsBase).snapTaskType
val Fragment.snapTaskType
    get() = (this as AndroidExtensionsBase).snapTaskType

private val AndroidExtensionsBase.snapTaskTitle
    get() = findViewByIdCached(this, R.id.tv_snap_task_title, TextView::class.java)
val Activity.snapTaskTitle
    get() = (this as AndroidExtensionsBase).snapTaskTitle
val Fragment.snapTaskTitle
    get() = (this as AndroidExtensionsBase).snapTaskTitle

private val AndroidExtensionsBase.snapTaskFounder
    get() = findViewByIdCached(this, R.id.tv_snap_task_founder, TextView::class.java)
val Activity.snapTaskFounder
    get() = (this as AndroidExtensionsBase).snapTaskFounder
val Fragment.snapTaskFounder
    get() = (this as AndroidExtensionsBase).snapTaskFounder

/**
 * This pay icon uses an ImageView id separate from the head state icon, so the two can be changed
 * independently.
 */
private val AndroidExtensionsBase.headStatePayIcon
    get() = findViewByIdCached(this, R.id.iv_head_state_pay, ImageView::class.java)
val Activity.headStatePayIcon
    get() = (this as AndroidExtensionsBase).headStatePayIcon
val Fragment.headStatePayIcon
    get() = (this as AndroidExtensionsBase).headStatePayIcon

private val AndroidExtensionsBase.headStatePay
    get() = findViewByIdCached(this, R.id.tv_head_state_pay, TextView::class.java)
val Activity.headStatePay
    get() = (this as AndroidExtensionsBase).headStatePay
val Fragment.headStatePay
    get() = (this as AndroidExtensionsBase).headStatePay

/**
 * The pay label above and this pay content are separate TextView ids; the same swap caveat as the
 * head task state pair applies.
 */
private val AndroidExtensionsBase.headStatePayContent
    get() = findViewByIdCached(this, R.id.tv_head_state_pay_content, TextView::class.java)
val Activity.headStatePayContent
    get() = (this as AndroidExtensionsBase).headStatePayContent
val Fragment.headStatePayContent
    get() = (this as AndroidExtensionsBase).headStatePayContent

private val AndroidExtensionsBase.snapTaskPrice
    get() = findViewByIdCached(this, R.id.tv_snap_task_price, TextView::class.java)
val Activity.snapTaskPrice
    get() = (this as AndroidExtensionsBase).snapTaskPrice
val Fragment.snapTaskPrice
    get() = (this as AndroidExtensionsBase).snapTaskPrice

/**
 * The app bar is exposed as AppBarLayout, separate from the CollapsingToolbarLayout getter, so
 * callers reach each one by its own id.
 */
private val AndroidExtensionsBase.mainAppbar
    get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)
val Activity.mainAppbar
    get() = (this as AndroidExtensionsBase).mainAppbar
val Fragment.mainAppbar
    get() = (this as AndroidExtensionsBase).mainAppbar

private val AndroidExtensionsBase.taskAppHeadTitle
    get() = findViewByIdCached(this, R.id.tv_task_app_head_title, TextView::class.java)
val Activity.taskAppHeadTitle
    get() = (this as AndroidExtensionsBase).taskAppHeadTitle
val Fragment.taskAppHeadTitle
    get() = (this as AndroidExtensionsBase).taskAppHeadTitle

/**
 * The head and container are both returned as LinearLayout, so callers get the ViewGroup API such
 * as addView and removeAllViews without casting.
 */
private val AndroidExtensionsBase.taskAppHead
    get() = findViewByIdCached(this, R.id.ll_task_app_head, LinearLayout::class.java)
val Activity.taskAppHead
    get() = (this as AndroidExtensionsBase).taskAppHead
val Fragment.taskAppHead
    get() = (this as AndroidExtensionsBase).taskAppHead

private val AndroidExtensionsBase.taskAppContainer
    get() = findViewByIdCached(this, R.id.ll_task_app_container, LinearLayout::class.java)
val Activity.taskAppContainer
    get() = (this as AndroidExtensionsBase).taskAppContainer
val Fragment.taskAppContainer
    get() = (this as AndroidExtensionsBase).taskAppContainer

private val AndroidExtensionsBase.taskFlowHead
    get() = findViewByIdCached(this, R.id.tv_task_flow_head, TextView::class.java)
val Activity.taskFlowHead
    get() = (this as AndroidExtensionsBase).taskFlowHead
val Fragment.taskFlowHead
    get() = (this as AndroidExtensionsBase).taskFlowHead

private val AndroidExtensionsBase.taskContactList
    get() = findViewByIdCached(this, R.id.ll_task_contact_list, LinearLayout::class.java)
val Activity.taskContactList
    get() = (this as AndroidExtensionsBase).taskContactList
val Fragment.taskContactList
    get() = (this as AndroidExtensionsBase).taskContactList

/**
 * The property reads headTaskAction while the id is tv_task_head_action; the word order differs,
 * so match against the layout by id, not by property name.
 */
private val AndroidExtensionsBase.headTaskAction
    get() = findViewByIdCached(this, R.id.tv_task_head_action, TextView::class.java)
val Activity.headTaskAction
    get() = (this as AndroidExtensionsBase).headTaskAction
val Fragment.headTaskAction
    get() = (this as AndroidExtensionsBase).headTaskAction

/**
 * The process container and the process message below are separate lookups; reading one does not
 * resolve the other.
 */
private val AndroidExtensionsBase.taskProcessContainer
    get() = findViewByIdCached(this, R.id.ll_task_process_container, LinearLayout::class.java)
val Activity.taskProcessContainer
    get() = (this as AndroidExtensionsBase).taskProcessContainer
val Fragment.taskProcessContainer
    get() = (this as AndroidExtensionsBase).taskProcessContainer

private val AndroidExtensionsBase.taskProcessMessage
    get() = findViewByIdCached(this, R.id.tv_task_process_message, TextView::class.java)
val Activity.taskProcessMessage
    get() = (this as AndroidExtensionsBase).taskProcessMessage
val Fragment.taskProcessMessage
    get() = (this as AndroidExtensionsBase).taskProcessMessage

private val AndroidExtensionsBase.typeTagContainer
    get() = findViewByIdCached(this, R.id.ll_type_tag_container, LinearLayout::class.java)
val Activity.typeTagContainer
    get() = (this as AndroidExtensionsBase).typeTagContainer
val Fragment.typeTagContainer
    get() = (this as AndroidExtensionsBase).typeTagContainer

/**
 * The name content is generic, and an Activity or Fragment class with its own member named content
 * will hide this extension inside its body, because members win over extensions.
 */
private val AndroidExtensionsBase.content
    get() = findViewByIdCached(this, R.id.ll_content, LinearLayout::class.java)
val Activity.content
    get() = (this as AndroidExtensionsBase).content
val Fragment.content
    get() = (this as AndroidExtensionsBase).content
