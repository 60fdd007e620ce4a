/*
 * Gives an Activity or Fragment typed access to the views of a task detail screen, such as
 * findTvTaskDetailTitle(), instead of raw id lookups. Every view id gets three functions: an
 * Activity extension, a Fragment extension and a private b_2 extension. The public two cast the
 * receiver to b_2 and call its p with the host, the R.id constant and a view class; the private
 * one calls p with no cast. The file keeps no state of its own, so any caching or null handling
 * depends entirely on p. Because the cast is unchecked, calling a public function on a host that
 * is not a b_2 throws ClassCastException at that call.
 */
package nf

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

// View accessors for the task detail layout; the Activity or Fragment is cast to the kace base, which caches lookups by id.

fun Activity.findTvTaskDetailAdvancedMoney() = (this as b_2).p(this, R.id.tv_task_detail_advanced_money, TextView::class.java)

/**
 * The Fragment variant passes the Fragment itself as the first argument to p, not its view or its
 * activity, so the object handed to p is the same one that was cast.
 */
fun Fragment.findTvTaskDetailAdvancedMoney() = (this as b_2).p(this, R.id.tv_task_detail_advanced_money, TextView::class.java)

/**
 * This private overload has a receiver already typed as b_2, so it needs no cast and cannot throw
 * ClassCastException. Being private, it is visible only within this file.
 */
private fun b_2.findTvTaskDetailAdvancedMoney()
        = p(this, R.id.tv_task_detail_advanced_money, TextView::class.java)

/**
 * tv_task_detail_phone_content and tv_task_detail_phone, looked up further down, are separate ids.
 * A caller must pick the right one of the pair; each function name mirrors its id.
 */
fun Activity.findTvTaskDetailPhoneContent() = (this as b_2).p(this, R.id.tv_task_detail_phone_content, TextView::class.java)

fun Fragment.findTvTaskDetailPhoneContent() = (this as b_2).p(this, R.id.tv_task_detail_phone_content, TextView::class.java)

private fun b_2.findTvTaskDetailPhoneContent()
        = p(this, R.id.tv_task_detail_phone_content, TextView::class.java)

/**
 * Despite the function name, this resolves ll_bottom_holder_tel. Every JalroMex function maps to a
 * bottom_holder id, so search the layout by the id in the call, not by the function name.
 */
fun Activity.findLlJalroMexTel() = (this as b_2).p(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

fun Fragment.findLlJalroMexTel() = (this as b_2).p(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

private fun b_2.findLlJalroMexTel()
        = p(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * The class literal is the only type information this call gives p. If the status view in the
 * layout changes widget type, this literal has to change with it.
 */
fun Activity.findTvTaskDetailStatus() = (this as b_2).p(this, R.id.tv_task_detail_status, TextView::class.java)

fun Fragment.findTvTaskDetailStatus() = (this as b_2).p(this, R.id.tv_task_detail_status, TextView::class.java)

private fun b_2.findTvTaskDetailStatus()
        = p(this, R.id.tv_task_detail_status, TextView::class.java)

/**
 * This is the bare area id. tv_task_detail_area_content is a distinct view with its own lookup a
 * few functions below.
 */
fun Activity.findTvTaskDetailArea() = (this as b_2).p(this, R.id.tv_task_detail_area, TextView::class.java)

fun Fragment.findTvTaskDetailArea() = (this as b_2).p(this, R.id.tv_task_detail_area, TextView::class.java)

private fun b_2.findTvTaskDetailArea()
        = p(this, R.id.tv_task_detail_area, TextView::class.java)

/**
 * Like the other ids here, R.id.tv_task_detail_term_validity is generated from the resources, so
 * renaming the view in the layout without updating this reference stops the file from compiling.
 */
fun Activity.findTvTaskDetailTermValidity() = (this as b_2).p(this, R.id.tv_task_detail_term_validity, TextView::class.java)

fun Fragment.findTvTaskDetailTermValidity() = (this as b_2).p(this, R.id.tv_task_detail_term_validity, TextView::class.java)

private fun b_2.findTvTaskDetailTermValidity()
        = p(this, R.id.tv_task_detail_term_validity, TextView::class.java)

/**
 * This is the content partner of tv_task_detail_area above. Setting text on the wrong one of the
 * two affects a different view.
 */
fun Activity.findTvTaskDetailAreaContent() = (this as b_2).p(this, R.id.tv_task_detail_area_content, TextView::class.java)

fun Fragment.findTvTaskDetailAreaContent() = (this as b_2).p(this, R.id.tv_task_detail_area_content, TextView::class.java)

private fun b_2.findTvTaskDetailAreaContent()
        = p(this, R.id.tv_task_detail_area_content, TextView::class.java)

/**
 * This resolves tv_task_detail_time, which is separate from tv_task_detail_pay_time, found by
 * findTvTaskDetailPayTime further down.
 */
fun Activity.findTvTaskDetailTime() = (this as b_2).p(this, R.id.tv_task_detail_time, TextView::class.java)

fun Fragment.findTvTaskDetailTime() = (this as b_2).p(this, R.id.tv_task_detail_time, TextView::class.java)

private fun b_2.findTvTaskDetailTime()
        = p(this, R.id.tv_task_detail_time, TextView::class.java)

/**
 * Requested as a TextView like the other tv_ ids. The prefix is a naming habit of the ids, and
 * only the class literal carries the type to p.
 */
fun Activity.findTvTaskDetailCollectScan() = (this as b_2).p(this, R.id.tv_task_detail_collect_scan, TextView::class.java)

fun Fragment.findTvTaskDetailCollectScan() = (this as b_2).p(this, R.id.tv_task_detail_collect_scan, TextView::class.java)

private fun b_2.findTvTaskDetailCollectScan()
        = p(this, R.id.tv_task_detail_collect_scan, TextView::class.java)

/**
 * tv_task_detail_title and tv_task_detail_head are different ids, each with its own triple of
 * functions.
 */
fun Activity.findTvTaskDetailTitle() = (this as b_2).p(this, R.id.tv_task_detail_title, TextView::class.java)

fun Fragment.findTvTaskDetailTitle() = (this as b_2).p(this, R.id.tv_task_detail_title, TextView::class.java)

private fun b_2.findTvTaskDetailTitle()
        = p(this, R.id.tv_task_detail_title, TextView::class.java)

/**
 * The id is spelled descripe in the resources, and the function keeps that spelling. Correcting
 * the spelling on one side alone breaks either the R.id reference or the callers.
 */
fun Activity.findTvTaskDetailDescripe() = (this as b_2).p(this, R.id.tv_task_detail_descripe, TextView::class.java)

fun Fragment.findTvTaskDetailDescripe() = (this as b_2).p(this, R.id.tv_task_detail_descripe, TextView::class.java)

private fun b_2.findTvTaskDetailDescripe()
        = p(this, R.id.tv_task_detail_descripe, TextView::class.java)

/**
 * This is the content view paired with tv_task_detail_descripe. Both keep the same resource
 * spelling.
 */
fun Activity.findTvTaskDetailDescripeContent() = (this as b_2).p(this, R.id.tv_task_detail_descripe_content, TextView::class.java)

fun Fragment.findTvTaskDetailDescripeContent() = (this as b_2).p(this, R.id.tv_task_detail_descripe_content, TextView::class.java)

private fun b_2.findTvTaskDetailDescripeContent()
        = p(this, R.id.tv_task_detail_descripe_content, TextView::class.java)

/**
 * Entrust has a bare id and an _content id, looked up by the next function. The two are never
 * interchangeable.
 */
fun Activity.findTvTaskDetailEntrust() = (this as b_2).p(this, R.id.tv_task_detail_entrust, TextView::class.java)

fun Fragment.findTvTaskDetailEntrust() = (this as b_2).p(this, R.id.tv_task_detail_entrust, TextView::class.java)

private fun b_2.findTvTaskDetailEntrust()
        = p(this, R.id.tv_task_detail_entrust, TextView::class.java)

/**
 * This resolves tv_task_detail_entrust_content, the partner of the entrust id above.
 */
fun Activity.findTvTaskDetailEntrustContent() = (this as b_2).p(this, R.id.tv_task_detail_entrust_content, TextView::class.java)

fun Fragment.findTvTaskDetailEntrustContent() = (this as b_2).p(this, R.id.tv_task_detail_entrust_content, TextView::class.java)

private fun b_2.findTvTaskDetailEntrustContent()
        = p(this, R.id.tv_task_detail_entrust_content, TextView::class.java)

/**
 * The function name capitalises Foundertype as one word, matching the single-token id
 * tv_task_detail_foundertype.
 */
fun Activity.findTvTaskDetailFoundertype() = (this as b_2).p(this, R.id.tv_task_detail_foundertype, TextView::class.java)

fun Fragment.findTvTaskDetailFoundertype() = (this as b_2).p(this, R.id.tv_task_detail_foundertype, TextView::class.java)

private fun b_2.findTvTaskDetailFoundertype()
        = p(this, R.id.tv_task_detail_foundertype, TextView::class.java)

/**
 * The head id is separate from the title id. Both are plain TextView lookups.
 */
fun Activity.findTvTaskDetailHead() = (this as b_2).p(this, R.id.tv_task_detail_head, TextView::class.java)

fun Fragment.findTvTaskDetailHead() = (this as b_2).p(this, R.id.tv_task_detail_head, TextView::class.java)

private fun b_2.findTvTaskDetailHead()
        = p(this, R.id.tv_task_detail_head, TextView::class.java)

/**
 * The is_pay id becomes IsPay in the function name by the same snake-to-camel rule as the other
 * ids.
 */
fun Activity.findTvTaskDetailIsPay() = (this as b_2).p(this, R.id.tv_task_detail_is_pay, TextView::class.java)

fun Fragment.findTvTaskDetailIsPay() = (this as b_2).p(this, R.id.tv_task_detail_is_pay, TextView::class.java)

private fun b_2.findTvTaskDetailIsPay()
        = p(this, R.id.tv_task_detail_is_pay, TextView::class.java)

/**
 * Money spans tv_task_detail_money, _money_content and _money_unit, plus
 * tv_task_detail_advanced_money at the top of the file. Each has its own lookup and id.
 */
fun Activity.findTvTaskDetailMoney() = (this as b_2).p(this, R.id.tv_task_detail_money, TextView::class.java)

fun Fragment.findTvTaskDetailMoney() = (this as b_2).p(this, R.id.tv_task_detail_money, TextView::class.java)

private fun b_2.findTvTaskDetailMoney()
        = p(this, R.id.tv_task_detail_money, TextView::class.java)

/**
 * This resolves the content view in the money group. It is separate from both the bare money id
 * and the unit id.
 */
fun Activity.findTvTaskDetailMoneyContent() = (this as b_2).p(this, R.id.tv_task_detail_money_content, TextView::class.java)

fun Fragment.findTvTaskDetailMoneyContent() = (this as b_2).p(this, R.id.tv_task_detail_money_content, TextView::class.java)

private fun b_2.findTvTaskDetailMoneyContent()
        = p(this, R.id.tv_task_detail_money_content, TextView::class.java)

/**
 * This resolves the unit view in the money group, which is separate from the amount views above.
 */
fun Activity.findTvTaskDetailMoneyUnit() = (this as b_2).p(this, R.id.tv_task_detail_money_unit, TextView::class.java)

fun Fragment.findTvTaskDetailMoneyUnit() = (this as b_2).p(this, R.id.tv_task_detail_money_unit, TextView::class.java)

private fun b_2.findTvTaskDetailMoneyUnit()
        = p(this, R.id.tv_task_detail_money_unit, TextView::class.java)

/**
 * Another TextView lookup. Changing the view type in the layout means changing the class literal
 * here too.
 */
fun Activity.findTvTaskDetailNum() = (this as b_2).p(this, R.id.tv_task_detail_num, TextView::class.java)

fun Fragment.findTvTaskDetailNum() = (this as b_2).p(this, R.id.tv_task_detail_num, TextView::class.java)

private fun b_2.findTvTaskDetailNum()
        = p(this, R.id.tv_task_detail_num, TextView::class.java)

/**
 * This resolves the pay time view, which is distinct from tv_task_detail_time above.
 */
fun Activity.findTvTaskDetailPayTime() = (this as b_2).p(this, R.id.tv_task_detail_pay_time, TextView::class.java)

fun Fragment.findTvTaskDetailPayTime() = (this as b_2).p(this, R.id.tv_task_detail_pay_time, TextView::class.java)

private fun b_2.findTvTaskDetailPayTime()
        = p(this, R.id.tv_task_detail_pay_time, TextView::class.java)

/**
 * This is the label partner of tv_task_detail_phone_content, found near the top of the file.
 */
fun Activity.findTvTaskDetailPhone() = (this as b_2).p(this, R.id.tv_task_detail_phone, TextView::class.java)

fun Fragment.findTvTaskDetailPhone() = (this as b_2).p(this, R.id.tv_task_detail_phone, TextView::class.java)

private fun b_2.findTvTaskDetailPhone()
        = p(this, R.id.tv_task_detail_phone, TextView::class.java)

/**
 * This resolves ll_bottom_holder_correct, the container of the correct slot. Its image and text
 * are found by findIvJalroMexCorrect and findTvJalroMexCorrect.
 */
fun Activity.findLlJalroMexCorrect() = (this as b_2).p(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

fun Fragment.findLlJalroMexCorrect() = (this as b_2).p(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

private fun b_2.findLlJalroMexCorrect()
        = p(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

/**
 * AppBarLayout here is the Material Components class from the imports.
 */
fun Activity.findMainAppbar() = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)

fun Fragment.findMainAppbar() = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)

private fun b_2.findMainAppbar()
        = p(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * main_content is requested as a LinearLayout, so the layout view under that id must agree with
 * this class.
 */
fun Activity.findMainContent() = (this as b_2).p(this, R.id.main_content, LinearLayout::class.java)

fun Fragment.findMainContent() = (this as b_2).p(this, R.id.main_content, LinearLayout::class.java)

private fun b_2.findMainContent()
        = p(this, R.id.main_content, LinearLayout::class.java)

/**
 * Through the imports, Toolbar resolves to androidx.appcompat.widget.Toolbar, not
 * android.widget.Toolbar. Swapping that import changes which class is passed for main_toolbar.
 */
fun Activity.findMainToolbar() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)

fun Fragment.findMainToolbar() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)

private fun b_2.findMainToolbar()
        = p(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * The class literal is the androidx SwipeRefreshLayout from the imports.
 */
fun Activity.findSrRefresh() = (this as b_2).p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

fun Fragment.findSrRefresh() = (this as b_2).p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

private fun b_2.findSrRefresh()
        = p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * CollapsingToolbarLayout is the Material class. It is looked up on its own id, separate from
 * main_appbar and main_toolbar.
 */
fun Activity.findToolbarLayout() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

fun Fragment.findToolbarLayout() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

private fun b_2.findToolbarLayout()
        = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The bottom holder has avatar, contact, tel and correct slots, each looked up as an ll_
 * container, an iv_ image and a tv_ text. The apply slot further down has only ll_ and tv_
 * lookups.
 */
fun Activity.findIvJalroMexAvatar() = (this as b_2).p(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

fun Fragment.findIvJalroMexAvatar() = (this as b_2).p(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

private fun b_2.findIvJalroMexAvatar()
        = p(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

/**
 * This resolves the image in the contact slot. Its container and text have their own ll_ and tv_
 * lookups below.
 */
fun Activity.findIvJalroMexContact() = (this as b_2).p(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

fun Fragment.findIvJalroMexContact() = (this as b_2).p(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

private fun b_2.findIvJalroMexContact()
        = p(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

/**
 * This resolves the image in the tel slot. Its container is ll_bottom_holder_tel, found by
 * findLlJalroMexTel near the top.
 */
fun Activity.findIvJalroMexTel() = (this as b_2).p(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

fun Fragment.findIvJalroMexTel() = (this as b_2).p(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

private fun b_2.findIvJalroMexTel()
        = p(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

/**
 * This resolves the image in the correct slot.
 */
fun Activity.findIvJalroMexCorrect() = (this as b_2).p(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

fun Fragment.findIvJalroMexCorrect() = (this as b_2).p(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

private fun b_2.findIvJalroMexCorrect()
        = p(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

/**
 * Declaration order is irrelevant because each function is a standalone top-level extension. The
 * avatar container is declared after its image without effect.
 */
fun Activity.findLlJalroMexAvatar() = (this as b_2).p(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

fun Fragment.findLlJalroMexAvatar() = (this as b_2).p(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

private fun b_2.findLlJalroMexAvatar()
        = p(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

/**
 * This resolves the container of the contact slot.
 */
fun Activity.findLlJalroMexContact() = (this as b_2).p(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

fun Fragment.findLlJalroMexContact() = (this as b_2).p(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

private fun b_2.findLlJalroMexContact()
        = p(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

/**
 * This resolves the text of the avatar slot. Changing the widget type in the layout requires a
 * matching change to TextView::class.java here.
 */
fun Activity.findTvJalroMexAvatar() = (this as b_2).p(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

fun Fragment.findTvJalroMexAvatar() = (this as b_2).p(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

private fun b_2.findTvJalroMexAvatar()
        = p(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

/**
 * This resolves the text of the contact slot.
 */
fun Activity.findTvJalroMexContact() = (this as b_2).p(this, R.id.tv_bottom_holder_contact, TextView::class.java)

fun Fragment.findTvJalroMexContact() = (this as b_2).p(this, R.id.tv_bottom_holder_contact, TextView::class.java)

private fun b_2.findTvJalroMexContact()
        = p(this, R.id.tv_bottom_holder_contact, TextView::class.java)

/**
 * This resolves the text of the correct slot.
 */
fun Activity.findTvJalroMexCorrect() = (this as b_2).p(this, R.id.tv_bottom_holder_correct, TextView::class.java)

fun Fragment.findTvJalroMexCorrect() = (this as b_2).p(this, R.id.tv_bottom_holder_correct, TextView::class.java)

private fun b_2.findTvJalroMexCorrect()
        = p(this, R.id.tv_bottom_holder_correct, TextView::class.java)

/**
 * This resolves the text of the tel slot.
 */
fun Activity.findTvJalroMexTel() = (this as b_2).p(this, R.id.tv_bottom_holder_tel, TextView::class.java)

fun Fragment.findTvJalroMexTel() = (this as b_2).p(this, R.id.tv_bottom_holder_tel, TextView::class.java)

private fun b_2.findTvJalroMexTel()
        = p(this, R.id.tv_bottom_holder_tel, TextView::class.java)

/**
 * This resolves the apply slot's text. No iv_bottom_holder_apply lookup exists in this file.
 */
fun Activity.findTvJalroMexApply() = (this as b_2).p(this, R.id.tv_bottom_holder_apply, TextView::class.java)

fun Fragment.findTvJalroMexApply() = (this as b_2).p(this, R.id.tv_bottom_holder_apply, TextView::class.java)

private fun b_2.findTvJalroMexApply()
        = p(this, R.id.tv_bottom_holder_apply, TextView::class.java)

/**
 * This resolves the container of the apply slot, ll_bottom_holder_apply. It is a different id from
 * ll_task_detail_apply_container below.
 */
fun Activity.findLlJalroMexApply() = (this as b_2).p(this, R.id.ll_bottom_holder_apply, LinearLayout::class.java)

fun Fragment.findLlJalroMexApply() = (this as b_2).p(this, R.id.ll_bottom_holder_apply, LinearLayout::class.java)

private fun b_2.findLlJalroMexApply()
        = p(this, R.id.ll_bottom_holder_apply, LinearLayout::class.java)

/**
 * This resolves ll_task_detail_apply_container, which is distinct from ll_bottom_holder_apply
 * above.
 */
fun Activity.findLlTaskDetailApplyContainer() = (this as b_2).p(this, R.id.ll_task_detail_apply_container, LinearLayout::class.java)

fun Fragment.findLlTaskDetailApplyContainer() = (this as b_2).p(this, R.id.ll_task_detail_apply_container, LinearLayout::class.java)

private fun b_2.findLlTaskDetailApplyContainer()
        = p(this, R.id.ll_task_detail_apply_container, LinearLayout::class.java)

/**
 * This resolves the like container, another LinearLayout lookup.
 */
fun Activity.findLlTaskDetailLikeContainer() = (this as b_2).p(this, R.id.ll_task_detail_like_container, LinearLayout::class.java)

fun Fragment.findLlTaskDetailLikeContainer() = (this as b_2).p(this, R.id.ll_task_detail_like_container, LinearLayout::class.java)

private fun b_2.findLlTaskDetailLikeContainer()
        = p(this, R.id.ll_task_detail_like_container, LinearLayout::class.java)

/**
 * Despite the in_ prefix, this view is requested as a LinearLayout, the same as the ll_ ids.
 */
fun Activity.findInBottomOperationContainer() = (this as b_2).p(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

fun Fragment.findInBottomOperationContainer() = (this as b_2).p(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

private fun b_2.findInBottomOperationContainer()
        = p(this, R.id.in_bottom_operation_container, LinearLayout::class.java)

/**
 * Property rows are numbered 1, 2 and 3. The type tag container is declared between rows 1 and 2,
 * which has no effect on lookup.
 */
fun Activity.findLlTaskDetailProperty1() = (this as b_2).p(this, R.id.ll_task_detail_property1, LinearLayout::class.java)

fun Fragment.findLlTaskDetailProperty1() = (this as b_2).p(this, R.id.ll_task_detail_property1, LinearLayout::class.java)

private fun b_2.findLlTaskDetailProperty1()
        = p(this, R.id.ll_task_detail_property1, LinearLayout::class.java)

/**
 * This resolves ll_type_tag_container as a LinearLayout.
 */
fun Activity.findLlTypeTagContainer() = (this as b_2).p(this, R.id.ll_type_tag_container, LinearLayout::class.java)

fun Fragment.findLlTypeTagContainer() = (this as b_2).p(this, R.id.ll_type_tag_container, LinearLayout::class.java)

private fun b_2.findLlTypeTagContainer()
        = p(this, R.id.ll_type_tag_container, LinearLayout::class.java)

/**
 * This resolves the second property row.
 */
fun Activity.findLlTaskDetailProperty2() = (this as b_2).p(this, R.id.ll_task_detail_property2, LinearLayout::class.java)

fun Fragment.findLlTaskDetailProperty2() = (this as b_2).p(this, R.id.ll_task_detail_property2, LinearLayout::class.java)

private fun b_2.findLlTaskDetailProperty2()
        = p(this, R.id.ll_task_detail_property2, LinearLayout::class.java)

/**
 * This resolves the third property row.
 */
fun Activity.findLlTaskDetailProperty3() = (this as b_2).p(this, R.id.ll_task_detail_property3, LinearLayout::class.java)

fun Fragment.findLlTaskDetailProperty3() = (this as b_2).p(this, R.id.ll_task_detail_property3, LinearLayout::class.java)

private fun b_2.findLlTaskDetailProperty3()
        = p(this, R.id.ll_task_detail_property3, LinearLayout::class.java)

/**
 * Dividers are requested as plain View, the base class, so nothing beyond View is assumed about
 * them. They are declared in the order 4, 5, 3, 2, 1, which does not matter.
 */
fun Activity.findViewDivider4() = (this as b_2).p(this, R.id.view_divider4, View::class.java)

fun Fragment.findViewDivider4() = (this as b_2).p(this, R.id.view_divider4, View::class.java)

private fun b_2.findViewDivider4()
        = p(this, R.id.view_divider4, View::class.java)

/**
 * This resolves view_divider5 as a plain View.
 */
fun Activity.findViewDivider5() = (this as b_2).p(this, R.id.view_divider5, View::class.java)

fun Fragment.findViewDivider5() = (this as b_2).p(this, R.id.view_divider5, View::class.java)

private fun b_2.findViewDivider5()
        = p(this, R.id.view_divider5, View::class.java)

/**
 * This resolves view_divider3.
 */
fun Activity.findViewDivider3() = (this as b_2).p(this, R.id.view_divider3, View::class.java)

fun Fragment.findViewDivider3() = (this as b_2).p(this, R.id.view_divider3, View::class.java)

private fun b_2.findViewDivider3()
        = p(this, R.id.view_divider3, View::class.java)

/**
 * This resolves view_divider2.
 */
fun Activity.findViewDivider2() = (this as b_2).p(this, R.id.view_divider2, View::class.java)

fun Fragment.findViewDivider2() = (this as b_2).p(this, R.id.view_divider2, View::class.java)

private fun b_2.findViewDivider2()
        = p(this, R.id.view_divider2, View::class.java)

/**
 * This resolves view_divider1, the last id in the file. It uses the same cast and p call as every
 * other public lookup here.
 */
fun Activity.findViewDivider1() = (this as b_2).p(this, R.id.view_divider1, View::class.java)

fun Fragment.findViewDivider1() = (this as b_2).p(this, R.id.view_divider1, View::class.java)

/**
 * This is the private counterpart for view_divider1. Like each private overload here, it skips the
 * cast.
 */
private fun b_2.findViewDivider1()
        = p(this, R.id.view_divider1, View::class.java)
