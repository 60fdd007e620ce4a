/*
 * Gives any View typed properties for a task screen. These cover a collapsing app bar inside a
 * coordinator layout, a refresh layout, a task snapshot card, state and pay header views, and
 * containers for the app, contact and process sections. Each getter passes the receiver, an id
 * from com.velvonix.v2's R and the class that matches its declared type to g_2.a. It returns that
 * result on every read, because extension properties hold no field.
 */
package app.ui.task

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * Typed as plain View because only View-level calls are needed on this background element.
 */
val View.headStateBg: View
    get() = g_2.a(this, R.id.v_head_state_bg, View::class.java)

val View.taskSnapShotLayout: ConstraintLayout
    get() = g_2.a(this, R.id.csl_task_snap_shot, ConstraintLayout::class.java)

val View.headStateIcon: ImageView
    get() = g_2.a(this, R.id.iv_head_state_icon, ImageView::class.java)

val View.headStatePayImage: ImageView
    get() = g_2.a(this, R.id.iv_head_state_pay, ImageView::class.java)

val View.contentLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_content, LinearLayout::class.java)

val View.taskAppContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_task_app_container, LinearLayout::class.java)

val View.taskAppHead: LinearLayout
    get() = g_2.a(this, R.id.ll_task_app_head, LinearLayout::class.java)

val View.taskContactList: LinearLayout
    get() = g_2.a(this, R.id.ll_task_contact_list, LinearLayout::class.java)

val View.taskProcessContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_task_process_container, LinearLayout::class.java)

val View.typeTagContainer: LinearLayout
    get() = g_2.a(this, R.id.ll_type_tag_container, LinearLayout::class.java)

/**
 * AppBarLayout and CollapsingToolbarLayout come from the Material library, while the
 * CoordinatorLayout on the next property comes from androidx. All three classes must stay imported
 * for these getters to compile.
 */
val View.mainAppBar: AppBarLayout
    get() = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

val View.mainContent: CoordinatorLayout
    get() = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)

/**
 * These names, and the main_toolbar and sr_refresh ids, match the properties in app.ui.home6.
 * Which declaration a caller reaches depends only on which package it imports, and importing both
 * requires an alias.
 */
val View.mainToolbar: Toolbar
    get() = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

val View.refreshLayout: SwipeRefreshLayout
    get() = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val View.toolbarLayout: CollapsingToolbarLayout
    get() = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The pay header has both an image and a text property. They use separate ids, iv_head_state_pay
 * and tv_head_state_pay, and separate types.
 */
val View.headStatePayText: TextView
    get() = g_2.a(this, R.id.tv_head_state_pay, TextView::class.java)

val View.headStatePayContentText: TextView
    get() = g_2.a(this, R.id.tv_head_state_pay_content, TextView::class.java)

val View.headTaskStateText: TextView
    get() = g_2.a(this, R.id.tv_head_task_state, TextView::class.java)

val View.headTaskStateTipText: TextView
    get() = g_2.a(this, R.id.tv_head_task_state_tip, TextView::class.java)

val View.snapTaskFounderText: TextView
    get() = g_2.a(this, R.id.tv_snap_task_founder, TextView::class.java)

val View.snapTaskPriceText: TextView
    get() = g_2.a(this, R.id.tv_snap_task_price, TextView::class.java)

val View.snapTaskTitleText: TextView
    get() = g_2.a(this, R.id.tv_snap_task_title, TextView::class.java)

val View.snapTaskTypeText: TextView
    get() = g_2.a(this, R.id.tv_snap_task_type, TextView::class.java)

val View.taskAppHeadTitleText: TextView
    get() = g_2.a(this, R.id.tv_task_app_head_title, TextView::class.java)

val View.taskFlowHeadText: TextView
    get() = g_2.a(this, R.id.tv_task_flow_head, TextView::class.java)

val View.taskHeadActionText: TextView
    get() = g_2.a(this, R.id.tv_task_head_action, TextView::class.java)

/**
 * The process message text and the process container above are reached separately. Filling the
 * container does not touch this text.
 */
val View.taskProcessMessageText: TextView
    get() = g_2.a(this, R.id.tv_task_process_message, TextView::class.java)
