/*
 * Wraps g_2.a calls for the task detail ids in View extensions. Each function passes the receiver,
 * one R.id constant and a Class, and returns the result typed as that Class. Nothing is cached or
 * shared between the functions, so they can be called in any order, and every call repeats the
 * g_2.a call. The ids span tv_task_detail_ texts, numbered dividers, bottom_holder pieces exposed
 * under JalroMex names, task_detail containers, and the app bar, toolbar and refresh views.
 */
package views.taskdetail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

/**
 * Several tv_task_detail_ ids come as a base and _content pair: area, descripe, entrust, money and
 * phone. Each half has its own accessor, so the two must be updated together.
 */
fun View.findTaskDetailAdvancedMoneyText(): TextView = g_2.a(this, R.id.tv_task_detail_advanced_money, TextView::class.java)

fun View.findTaskDetailAreaText(): TextView = g_2.a(this, R.id.tv_task_detail_area, TextView::class.java)

fun View.findTaskDetailAreaContentText(): TextView = g_2.a(this, R.id.tv_task_detail_area_content, TextView::class.java)

fun View.findTaskDetailCollectScanText(): TextView = g_2.a(this, R.id.tv_task_detail_collect_scan, TextView::class.java)

/**
 * The function name keeps the id's Descripe spelling, and the id foundertype further down becomes
 * FounderType in its name.
 */
fun View.findTaskDetailDescripeText(): TextView = g_2.a(this, R.id.tv_task_detail_descripe, TextView::class.java)

fun View.findTaskDetailDescripeContentText(): TextView = g_2.a(this, R.id.tv_task_detail_descripe_content, TextView::class.java)

fun View.findTaskDetailEntrustText(): TextView = g_2.a(this, R.id.tv_task_detail_entrust, TextView::class.java)

fun View.findTaskDetailEntrustContentText(): TextView = g_2.a(this, R.id.tv_task_detail_entrust_content, TextView::class.java)

fun View.findTaskDetailFounderTypeText(): TextView = g_2.a(this, R.id.tv_task_detail_foundertype, TextView::class.java)

fun View.findTaskDetailHeadText(): TextView = g_2.a(this, R.id.tv_task_detail_head, TextView::class.java)

fun View.findTaskDetailIsPayText(): TextView = g_2.a(this, R.id.tv_task_detail_is_pay, TextView::class.java)

fun View.findTaskDetailMoneyText(): TextView = g_2.a(this, R.id.tv_task_detail_money, TextView::class.java)

fun View.findTaskDetailMoneyContentText(): TextView = g_2.a(this, R.id.tv_task_detail_money_content, TextView::class.java)

fun View.findTaskDetailMoneyUnitText(): TextView = g_2.a(this, R.id.tv_task_detail_money_unit, TextView::class.java)

fun View.findTaskDetailNumText(): TextView = g_2.a(this, R.id.tv_task_detail_num, TextView::class.java)

fun View.findTaskDetailPayTimeText(): TextView = g_2.a(this, R.id.tv_task_detail_pay_time, TextView::class.java)

fun View.findTaskDetailPhoneText(): TextView = g_2.a(this, R.id.tv_task_detail_phone, TextView::class.java)

fun View.findTaskDetailPhoneContentText(): TextView = g_2.a(this, R.id.tv_task_detail_phone_content, TextView::class.java)

fun View.findTaskDetailStatusText(): TextView = g_2.a(this, R.id.tv_task_detail_status, TextView::class.java)

fun View.findTaskDetailTermValidityText(): TextView = g_2.a(this, R.id.tv_task_detail_term_validity, TextView::class.java)

fun View.findTaskDetailTimeText(): TextView = g_2.a(this, R.id.tv_task_detail_time, TextView::class.java)

fun View.findTaskDetailTitleText(): TextView = g_2.a(this, R.id.tv_task_detail_title, TextView::class.java)

/**
 * Dividers one to four pass View::class.java, so callers get only View members. Their ids,
 * view_divider1 to view_divider4, carry no task_detail prefix even though the function names do.
 */
fun View.findTaskDetailDivider1(): View = g_2.a(this, R.id.view_divider1, View::class.java)

fun View.findTaskDetailDivider2(): View = g_2.a(this, R.id.view_divider2, View::class.java)

fun View.findTaskDetailDivider3(): View = g_2.a(this, R.id.view_divider3, View::class.java)

fun View.findTaskDetailDivider4(): View = g_2.a(this, R.id.view_divider4, View::class.java)

/**
 * The id starts with in_ rather than ll_, yet it is still requested as a LinearLayout.
 */
fun View.findBottomOperationContainer(): LinearLayout = g_2.a(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

/**
 * The fifth divider follows the same View pattern as the first four, though it sits after the
 * bottom container in the file.
 */
fun View.findTaskDetailDivider5(): View = g_2.a(this, R.id.view_divider5, View::class.java)

/**
 * The JalroMex functions map to ids with the bottom_holder infix. Avatar, contact, correct and tel
 * each get an iv_ ImageView, an ll_ LinearLayout and a tv_ TextView accessor, while apply gets
 * only the ll_ and tv_ ones.
 */
fun View.findJalroMexAvatarImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

fun View.findJalroMexContactImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

fun View.findJalroMexCorrectImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

fun View.findJalroMexTelImage(): ImageView = g_2.a(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

fun View.findJalroMexApplyLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_apply, LinearLayout::class.java)

fun View.findJalroMexAvatarLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

fun View.findJalroMexContactLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

fun View.findJalroMexCorrectLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

fun View.findJalroMexTelLayout(): LinearLayout = g_2.a(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * The apply and like containers and the three numbered property rows all use the ll_task_detail_
 * prefix and are typed LinearLayout.
 */
fun View.findTaskDetailApplyContainer(): LinearLayout = g_2.a(this, R.id.ll_task_detail_apply_container, LinearLayout::class.java)

fun View.findTaskDetailLikeContainer(): LinearLayout = g_2.a(this, R.id.ll_task_detail_like_container, LinearLayout::class.java)

fun View.findTaskDetailProperty1Layout(): LinearLayout = g_2.a(this, R.id.ll_task_detail_property1, LinearLayout::class.java)

fun View.findTaskDetailProperty2Layout(): LinearLayout = g_2.a(this, R.id.ll_task_detail_property2, LinearLayout::class.java)

fun View.findTaskDetailProperty3Layout(): LinearLayout = g_2.a(this, R.id.ll_task_detail_property3, LinearLayout::class.java)

fun View.findTypeTagContainer(): LinearLayout = g_2.a(this, R.id.ll_type_tag_container, LinearLayout::class.java)

/**
 * The app bar, toolbar, refresh and collapsing toolbar accessors drop the task_detail prefix from
 * both id and name. Their classes come from Material components and AndroidX rather than
 * android.widget.
 */
fun View.findMainAppBar(): AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * The same R.id.main_content is requested as a CoordinatorLayout by findMainContent in
 * views.servicelist. The name here gains a Layout suffix so both extensions can be imported
 * together without a clash.
 */
fun View.findMainContentLayout(): LinearLayout = g_2.a(this, R.id.main_content, LinearLayout::class.java)

fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * SwipeRefreshLayout comes from the AndroidX swiperefreshlayout library, so callers reach its
 * refresh API without a cast.
 */
fun View.findRefreshLayout(): SwipeRefreshLayout = g_2.a(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

fun View.findToolbarLayout(): CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * These five tv_bottom_holder_ accessors complete the text part of the JalroMex set, one for each
 * ll_bottom_holder_ layout above.
 */
fun View.findJalroMexApplyText(): TextView = g_2.a(this, R.id.tv_bottom_holder_apply, TextView::class.java)

fun View.findJalroMexAvatarText(): TextView = g_2.a(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

fun View.findJalroMexContactText(): TextView = g_2.a(this, R.id.tv_bottom_holder_contact, TextView::class.java)

fun View.findJalroMexCorrectText(): TextView = g_2.a(this, R.id.tv_bottom_holder_correct, TextView::class.java)

fun View.findJalroMexTelText(): TextView = g_2.a(this, R.id.tv_bottom_holder_tel, TextView::class.java)
