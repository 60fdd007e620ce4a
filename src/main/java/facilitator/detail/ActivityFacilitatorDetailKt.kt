/*
 * Exposes each view of one screen layout as a typed extension property on Activity and Fragment,
 * so callers use a view's id name instead of looking the view up by hand. Every id gets three
 * declarations: a private inline getter on AndroidExtensionsBase, and two public getters. The
 * private getter passes the receiver, the R.id value and the expected view class to
 * findViewByIdCached. Each public getter casts its Activity or Fragment to AndroidExtensionsBase
 * and reads that private getter. The file keeps no state, because extension properties cannot have
 * backing fields, so every read runs the lookup again and any caching is left to
 * findViewByIdCached. A host that does not implement AndroidExtensionsBase makes any public getter
 * throw ClassCastException.
 */
package facilitator.detail

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Private and inline, so it cannot be used outside this file and its body is copied into the two
 * public getters below. The Toolbar::class.java argument names the type the lookup is asked to
 * return, and it must agree with the declared property type.
 */
private inline val AndroidExtensionsBase.main_toolbar: Toolbar
  get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * The cast is checked only at run time: an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read of this property, not at compile time.
 */
public val Activity.main_toolbar: Toolbar
  get() = (this as AndroidExtensionsBase).main_toolbar

/**
 * The Fragment object itself must implement AndroidExtensionsBase; the cast does not reach through
 * to the Fragment's host Activity.
 */
public val Fragment.main_toolbar: Toolbar
  get() = (this as AndroidExtensionsBase).main_toolbar

/**
 * Typed as NestedScrollView. If the layout changes this id to another widget type, this class
 * argument and the property type must be changed together.
 */
private inline val AndroidExtensionsBase.ns_facilitator_detail: NestedScrollView
  get() = findViewByIdCached(this, R.id.ns_facilitator_detail, NestedScrollView::class.java)

/**
 * Like every public getter here, this adds nothing but the cast; the actual lookup is the shared
 * private getter above.
 */
public val Activity.ns_facilitator_detail: NestedScrollView
  get() = (this as AndroidExtensionsBase).ns_facilitator_detail

public val Fragment.ns_facilitator_detail: NestedScrollView
  get() = (this as AndroidExtensionsBase).ns_facilitator_detail

/**
 * Each read of sr_refresh calls findViewByIdCached again. Code that touches the SwipeRefreshLayout
 * many times in a row can hold the result in a local variable to make one call instead of several.
 */
private inline val AndroidExtensionsBase.sr_refresh: SwipeRefreshLayout
  get() = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

public val Activity.sr_refresh: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).sr_refresh

public val Fragment.sr_refresh: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).sr_refresh

/**
 * R.id values are generated from the app's resources, so removing or renaming this id in the
 * layout makes this line fail to compile rather than fail at run time.
 */
private inline val AndroidExtensionsBase.iv_facilitator_detail: ImageView
  get() = findViewByIdCached(this, R.id.iv_facilitator_detail, ImageView::class.java)

public val Activity.iv_facilitator_detail: ImageView
  get() = (this as AndroidExtensionsBase).iv_facilitator_detail

public val Fragment.iv_facilitator_detail: ImageView
  get() = (this as AndroidExtensionsBase).iv_facilitator_detail

/**
 * Each id is resolved on its own. Nothing here links this ImageView to tv_facilitator_support_num
 * below; any link between them lives in the layout and in the code that reads them.
 */
private inline val AndroidExtensionsBase.iv_facilitator_support: ImageView
  get() = findViewByIdCached(this, R.id.iv_facilitator_support, ImageView::class.java)

public val Activity.iv_facilitator_support: ImageView
  get() = (this as AndroidExtensionsBase).iv_facilitator_support

public val Fragment.iv_facilitator_support: ImageView
  get() = (this as AndroidExtensionsBase).iv_facilitator_support

/**
 * Returns a TextView and does no more than the lookup; setting text or visibility is left entirely
 * to the caller.
 */
private inline val AndroidExtensionsBase.tv_facilitator_support_num: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_support_num, TextView::class.java)

public val Activity.tv_facilitator_support_num: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_support_num

public val Fragment.tv_facilitator_support_num: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_support_num

/**
 * Plain ImageView lookup; the getter loads no image and applies no background, it only returns the
 * view for the caller to fill.
 */
private inline val AndroidExtensionsBase.iv_service_head_bg: ImageView
  get() = findViewByIdCached(this, R.id.iv_service_head_bg, ImageView::class.java)

public val Activity.iv_service_head_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_service_head_bg

public val Fragment.iv_service_head_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_service_head_bg

/**
 * Same three-part pattern as the entries above. Adding a new view means copying all three
 * declarations with a new name, id and class, keeping the three in step.
 */
private inline val AndroidExtensionsBase.tv_facilitator_detail_title: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_detail_title, TextView::class.java)

public val Activity.tv_facilitator_detail_title: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_title

public val Fragment.tv_facilitator_detail_title: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_title

/**
 * TextView lookup through the shared helper; the Activity and Fragment getters below reach the
 * same private getter, so both resolve the same id.
 */
private inline val AndroidExtensionsBase.tv_facilitator_detail_type: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_detail_type, TextView::class.java)

public val Activity.tv_facilitator_detail_type: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_type

public val Fragment.tv_facilitator_detail_type: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_type

/**
 * Nothing in this getter depends on the order of reads; any of these properties can be read before
 * or after the others.
 */
private inline val AndroidExtensionsBase.tv_facilitator_detail_scan: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_detail_scan, TextView::class.java)

public val Activity.tv_facilitator_detail_scan: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_scan

public val Fragment.tv_facilitator_detail_scan: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_scan

/**
 * Returns the TextView for this id; this file attaches no click or call behaviour to it.
 */
private inline val AndroidExtensionsBase.tv_facilitator_detail_phone: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_detail_phone, TextView::class.java)

public val Activity.tv_facilitator_detail_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_phone

public val Fragment.tv_facilitator_detail_phone: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_phone

/**
 * TextView lookup; any formatting of the shown text is done by whoever writes into this view, not
 * here.
 */
private inline val AndroidExtensionsBase.tv_facilitator_detail_time: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_detail_time, TextView::class.java)

public val Activity.tv_facilitator_detail_time: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_time

public val Fragment.tv_facilitator_detail_time: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_time

/**
 * TextView lookup with the id passed straight through; the name of the property and the id name
 * are kept identical across all three declarations.
 */
private inline val AndroidExtensionsBase.tv_facilitator_detail_address: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_detail_address, TextView::class.java)

public val Activity.tv_facilitator_detail_address: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_address

public val Fragment.tv_facilitator_detail_address: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_detail_address

/**
 * Declared as plain View, so callers get only View members such as visibility, background and
 * layout params without a cast; asking for a narrower type would need a matching class argument.
 */
private inline val AndroidExtensionsBase.view_facilitator_detail: View
  get() = findViewByIdCached(this, R.id.view_facilitator_detail, View::class.java)

public val Activity.view_facilitator_detail: View
  get() = (this as AndroidExtensionsBase).view_facilitator_detail

public val Fragment.view_facilitator_detail: View
  get() = (this as AndroidExtensionsBase).view_facilitator_detail

/**
 * TextView lookup; this id is separate from tv_facilitator_address_content below, and each
 * resolves on its own.
 */
private inline val AndroidExtensionsBase.tv_facilitator_address: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_address, TextView::class.java)

public val Activity.tv_facilitator_address: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_address

public val Fragment.tv_facilitator_address: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_address

/**
 * Separate id from tv_facilitator_address above; reading one does not look up or change the other.
 */
private inline val AndroidExtensionsBase.tv_facilitator_address_content: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_address_content, TextView::class.java)

public val Activity.tv_facilitator_address_content: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_address_content

public val Fragment.tv_facilitator_address_content: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_address_content

/**
 * TextView lookup by R.id.tv_facilitator_area; same cast rules apply to its public getters as to
 * all others in this file.
 */
private inline val AndroidExtensionsBase.tv_facilitator_area: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_area, TextView::class.java)

public val Activity.tv_facilitator_area: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_area

public val Fragment.tv_facilitator_area: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_area

/**
 * TextView lookup; like every property here it is read-only, because the getter has no setter and
 * the view reference cannot be replaced through it.
 */
private inline val AndroidExtensionsBase.tv_facilitator_area_content: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_area_content, TextView::class.java)

public val Activity.tv_facilitator_area_content: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_area_content

public val Fragment.tv_facilitator_area_content: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_area_content

/**
 * TextView lookup for this id; the getter returns the view, not its text, so callers read text
 * through the returned TextView.
 */
private inline val AndroidExtensionsBase.tv_facilitator_work_time: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_work_time, TextView::class.java)

public val Activity.tv_facilitator_work_time: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_work_time

public val Fragment.tv_facilitator_work_time: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_work_time

/**
 * Typed as plain View like the other view_speratator entries; the name is used as it stands in the
 * layout id.
 */
private inline val AndroidExtensionsBase.view_speratator1: View
  get() = findViewByIdCached(this, R.id.view_speratator1, View::class.java)

public val Activity.view_speratator1: View
  get() = (this as AndroidExtensionsBase).view_speratator1

public val Fragment.view_speratator1: View
  get() = (this as AndroidExtensionsBase).view_speratator1

/**
 * TextView lookup; the private getter keeps the id and class in one place so the Activity and
 * Fragment versions cannot drift apart.
 */
private inline val AndroidExtensionsBase.tv_facilitator_company: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_company, TextView::class.java)

public val Activity.tv_facilitator_company: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_company

public val Fragment.tv_facilitator_company: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_company

/**
 * TextView lookup paired by name with tv_facilitator_company above, but resolved independently
 * through its own id.
 */
private inline val AndroidExtensionsBase.tv_facilitator_company_content: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_company_content, TextView::class.java)

public val Activity.tv_facilitator_company_content: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_company_content

public val Fragment.tv_facilitator_company_content: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_company_content

/**
 * TextView lookup; the public getters below differ only in their receiver type.
 */
private inline val AndroidExtensionsBase.tv_facilitator_contact: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_contact, TextView::class.java)

public val Activity.tv_facilitator_contact: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_contact

public val Fragment.tv_facilitator_contact: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_contact

/**
 * Plain View lookup; callers needing only visibility changes can use it as is.
 */
private inline val AndroidExtensionsBase.view_speratator2: View
  get() = findViewByIdCached(this, R.id.view_speratator2, View::class.java)

public val Activity.view_speratator2: View
  get() = (this as AndroidExtensionsBase).view_speratator2

public val Fragment.view_speratator2: View
  get() = (this as AndroidExtensionsBase).view_speratator2

/**
 * TextView lookup by R.id.tv_facilitator_brief_introduction; separate from the _title id further
 * down.
 */
private inline val AndroidExtensionsBase.tv_facilitator_brief_introduction: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_brief_introduction, TextView::class.java)

public val Activity.tv_facilitator_brief_introduction: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_brief_introduction

public val Fragment.tv_facilitator_brief_introduction: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_brief_introduction

/**
 * Plain View lookup for the third view_speratator id; same View-only typing as the other ones.
 */
private inline val AndroidExtensionsBase.view_speratator3: View
  get() = findViewByIdCached(this, R.id.view_speratator3, View::class.java)

public val Activity.view_speratator3: View
  get() = (this as AndroidExtensionsBase).view_speratator3

public val Fragment.view_speratator3: View
  get() = (this as AndroidExtensionsBase).view_speratator3

/**
 * TextView lookup; its id differs from tv_facilitator_brief_introduction above only by the suffix,
 * so the two must not be swapped when editing.
 */
private inline val AndroidExtensionsBase.tv_facilitator_brief_introduction_title: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_brief_introduction_title, TextView::class.java)

public val Activity.tv_facilitator_brief_introduction_title: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_brief_introduction_title

public val Fragment.tv_facilitator_brief_introduction_title: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_brief_introduction_title

/**
 * Plain View lookup for the fourth view_speratator id.
 */
private inline val AndroidExtensionsBase.view_speratator4: View
  get() = findViewByIdCached(this, R.id.view_speratator4, View::class.java)

public val Activity.view_speratator4: View
  get() = (this as AndroidExtensionsBase).view_speratator4

public val Fragment.view_speratator4: View
  get() = (this as AndroidExtensionsBase).view_speratator4

/**
 * TagFlowLayout comes from the com.zhy.view.flowlayout library imported above. The class argument
 * must name that library type for the returned object to match the declared property type.
 */
private inline val AndroidExtensionsBase.fl_comment_tag: TagFlowLayout
  get() = findViewByIdCached(this, R.id.fl_comment_tag, TagFlowLayout::class.java)

public val Activity.fl_comment_tag: TagFlowLayout
  get() = (this as AndroidExtensionsBase).fl_comment_tag

public val Fragment.fl_comment_tag: TagFlowLayout
  get() = (this as AndroidExtensionsBase).fl_comment_tag

/**
 * TextView lookup; distinct from et_facilitator_comment further down, which is an EditText under a
 * different id.
 */
private inline val AndroidExtensionsBase.tv_facilitator_comment: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_comment, TextView::class.java)

public val Activity.tv_facilitator_comment: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_comment

public val Fragment.tv_facilitator_comment: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_comment

/**
 * TextView lookup; this getter only returns the view, so it adds no listener and computes no
 * count.
 */
private inline val AndroidExtensionsBase.tv_facilitator_word_num: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_word_num, TextView::class.java)

public val Activity.tv_facilitator_word_num: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_word_num

public val Fragment.tv_facilitator_word_num: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_word_num

/**
 * Typed as Button, so callers can attach click listeners or change its enabled state directly on
 * the result.
 */
private inline val AndroidExtensionsBase.bt_facilitator_update: Button
  get() = findViewByIdCached(this, R.id.bt_facilitator_update, Button::class.java)

/**
 * The Activity version casts then delegates; a read on an Activity that is not an
 * AndroidExtensionsBase fails here before any lookup happens.
 */
public val Activity.bt_facilitator_update: Button
  get() = (this as AndroidExtensionsBase).bt_facilitator_update

public val Fragment.bt_facilitator_update: Button
  get() = (this as AndroidExtensionsBase).bt_facilitator_update

/**
 * FrameLayout lookup; returning the container lets callers add or remove child views inside it.
 */
private inline val AndroidExtensionsBase.fr_facilitator_detail_label_container: FrameLayout
  get() = findViewByIdCached(this, R.id.fr_facilitator_detail_label_container, FrameLayout::class.java)

public val Activity.fr_facilitator_detail_label_container: FrameLayout
  get() = (this as AndroidExtensionsBase).fr_facilitator_detail_label_container

public val Fragment.fr_facilitator_detail_label_container: FrameLayout
  get() = (this as AndroidExtensionsBase).fr_facilitator_detail_label_container

/**
 * LinearLayout lookup; a different id from csl_head_container below, which is a ConstraintLayout.
 */
private inline val AndroidExtensionsBase.ll_head_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_head_container, LinearLayout::class.java)

public val Activity.ll_head_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_head_container

public val Fragment.ll_head_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_head_container

/**
 * CoordinatorLayout lookup; the getter returns the layout as is and does not change its children
 * or behaviours.
 */
private inline val AndroidExtensionsBase.main_content: CoordinatorLayout
  get() = findViewByIdCached(this, R.id.main_content, CoordinatorLayout::class.java)

public val Activity.main_content: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).main_content

public val Fragment.main_content: CoordinatorLayout
  get() = (this as AndroidExtensionsBase).main_content

/**
 * AppBarLayout from the Material library; callers can register offset listeners on the returned
 * view, but this getter registers none itself.
 */
private inline val AndroidExtensionsBase.main_appbar: AppBarLayout
  get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

public val Activity.main_appbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).main_appbar

public val Fragment.main_appbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).main_appbar

/**
 * CollapsingToolbarLayout lookup from the Material library; its title and scrim are left to
 * callers.
 */
private inline val AndroidExtensionsBase.ctl_toolbar: CollapsingToolbarLayout
  get() = findViewByIdCached(this, R.id.ctl_toolbar, CollapsingToolbarLayout::class.java)

public val Activity.ctl_toolbar: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).ctl_toolbar

public val Fragment.ctl_toolbar: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).ctl_toolbar

/**
 * TextView lookup; a separate view from main_toolbar, so setting this text does not change the
 * Toolbar's own title.
 */
private inline val AndroidExtensionsBase.tv_facilitator_bar_title: TextView
  get() = findViewByIdCached(this, R.id.tv_facilitator_bar_title, TextView::class.java)

public val Activity.tv_facilitator_bar_title: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_bar_title

public val Fragment.tv_facilitator_bar_title: TextView
  get() = (this as AndroidExtensionsBase).tv_facilitator_bar_title

/**
 * Space is an Android widget that takes up room in a layout but draws nothing, so this getter is
 * mainly useful for changing its size or visibility.
 */
private inline val AndroidExtensionsBase.divider_store: Space
  get() = findViewByIdCached(this, R.id.divider_store, Space::class.java)

public val Activity.divider_store: Space
  get() = (this as AndroidExtensionsBase).divider_store

public val Fragment.divider_store: Space
  get() = (this as AndroidExtensionsBase).divider_store

/**
 * ConstraintLayout lookup; separate id from ll_head_container above, so each container must be
 * read through its own property.
 */
private inline val AndroidExtensionsBase.csl_head_container: ConstraintLayout
  get() = findViewByIdCached(this, R.id.csl_head_container, ConstraintLayout::class.java)

public val Activity.csl_head_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).csl_head_container

public val Fragment.csl_head_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).csl_head_container

/**
 * LinearLayout lookup for this id. The ll_bottom_holder_* properties below are declared
 * separately, and nothing in this file makes them children of this container.
 */
private inline val AndroidExtensionsBase.in_bottom_operation_container_facilitator: LinearLayout
  get() = findViewByIdCached(this, R.id.in_bottom_operation_container_facilitator, LinearLayout::class.java)

public val Activity.in_bottom_operation_container_facilitator: LinearLayout
  get() = (this as AndroidExtensionsBase).in_bottom_operation_container_facilitator

public val Fragment.in_bottom_operation_container_facilitator: LinearLayout
  get() = (this as AndroidExtensionsBase).in_bottom_operation_container_facilitator

/**
 * ImageView lookup; the iv_, tv_ and ll_ entries for contact below are three separate ids, each
 * read on its own.
 */
private inline val AndroidExtensionsBase.iv_bottom_holder_contact: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

public val Activity.iv_bottom_holder_contact: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_contact

public val Fragment.iv_bottom_holder_contact: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_contact

/**
 * TextView lookup paired by name with the contact ImageView and LinearLayout around it.
 */
private inline val AndroidExtensionsBase.tv_bottom_holder_contact: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_contact, TextView::class.java)

public val Activity.tv_bottom_holder_contact: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_contact

public val Fragment.tv_bottom_holder_contact: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_contact

/**
 * LinearLayout lookup; callers wanting one click target for this group can attach it to this view
 * rather than to the image and text separately.
 */
private inline val AndroidExtensionsBase.ll_bottom_holder_contact: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

public val Activity.ll_bottom_holder_contact: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_contact

public val Fragment.ll_bottom_holder_contact: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_contact

/**
 * ImageView lookup; same iv_/tv_/ll_ naming as the contact group above.
 */
private inline val AndroidExtensionsBase.iv_bottom_holder_navigate: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)

public val Activity.iv_bottom_holder_navigate: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_navigate

public val Fragment.iv_bottom_holder_navigate: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_navigate

/**
 * TextView lookup for the navigate group.
 */
private inline val AndroidExtensionsBase.tv_bottom_holder_navigate: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_navigate, TextView::class.java)

public val Activity.tv_bottom_holder_navigate: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_navigate

public val Fragment.tv_bottom_holder_navigate: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_navigate

/**
 * LinearLayout lookup for the navigate group; as with all properties here, a missing host cast
 * throws before the id is ever used.
 */
private inline val AndroidExtensionsBase.ll_bottom_holder_navigate: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

public val Activity.ll_bottom_holder_navigate: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_navigate

public val Fragment.ll_bottom_holder_navigate: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_navigate

/**
 * ImageView lookup for the store group; separate from divider_store, which is a Space.
 */
private inline val AndroidExtensionsBase.iv_bottom_holder_store: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_store, ImageView::class.java)

public val Activity.iv_bottom_holder_store: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_store

public val Fragment.iv_bottom_holder_store: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_store

/**
 * TextView lookup for the store group.
 */
private inline val AndroidExtensionsBase.tv_bottom_holder_store: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_store, TextView::class.java)

public val Activity.tv_bottom_holder_store: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_store

public val Fragment.tv_bottom_holder_store: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_store

/**
 * LinearLayout lookup for the store group.
 */
private inline val AndroidExtensionsBase.ll_bottom_holder_store: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_store, LinearLayout::class.java)

public val Activity.ll_bottom_holder_store: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_store

public val Fragment.ll_bottom_holder_store: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_store

/**
 * ImageView lookup for the tel group, the last of the four iv_/tv_/ll_ groups in this file.
 */
private inline val AndroidExtensionsBase.iv_bottom_holder_tel: ImageView
  get() = findViewByIdCached(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

public val Activity.iv_bottom_holder_tel: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_tel

public val Fragment.iv_bottom_holder_tel: ImageView
  get() = (this as AndroidExtensionsBase).iv_bottom_holder_tel

/**
 * TextView lookup for the tel group; the getter only returns the view and starts no call or
 * intent.
 */
private inline val AndroidExtensionsBase.tv_bottom_holder_tel: TextView
  get() = findViewByIdCached(this, R.id.tv_bottom_holder_tel, TextView::class.java)

public val Activity.tv_bottom_holder_tel: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_tel

public val Fragment.tv_bottom_holder_tel: TextView
  get() = (this as AndroidExtensionsBase).tv_bottom_holder_tel

/**
 * LinearLayout lookup for the tel group.
 */
private inline val AndroidExtensionsBase.ll_bottom_holder_tel: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

public val Activity.ll_bottom_holder_tel: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_tel

public val Fragment.ll_bottom_holder_tel: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_bottom_holder_tel

/**
 * LinearLayout lookup; its children are not looked up here, so each inner view has its own
 * property elsewhere in this file.
 */
private inline val AndroidExtensionsBase.ll_facilitator_detail_comment_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_facilitator_detail_comment_container, LinearLayout::class.java)

public val Activity.ll_facilitator_detail_comment_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_detail_comment_container

public val Fragment.ll_facilitator_detail_comment_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_detail_comment_container

/**
 * Typed as EditText, so reading text gives an Editable; this getter adds no text watcher or input
 * filter.
 */
private inline val AndroidExtensionsBase.et_facilitator_comment: EditText
  get() = findViewByIdCached(this, R.id.et_facilitator_comment, EditText::class.java)

/**
 * Activity getter for the EditText; as with the other public getters, the only extra step is the
 * cast.
 */
public val Activity.et_facilitator_comment: EditText
  get() = (this as AndroidExtensionsBase).et_facilitator_comment

public val Fragment.et_facilitator_comment: EditText
  get() = (this as AndroidExtensionsBase).et_facilitator_comment

/**
 * LinearLayout lookup; any click handling on it is set up by callers.
 */
private inline val AndroidExtensionsBase.ll_facilitator_like_container: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_facilitator_like_container, LinearLayout::class.java)

public val Activity.ll_facilitator_like_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_like_container

public val Fragment.ll_facilitator_like_container: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_like_container

/**
 * LinearLayout lookup; separate id from ll_facilitator_time_right below.
 */
private inline val AndroidExtensionsBase.ll_facilitator_time_left: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_facilitator_time_left, LinearLayout::class.java)

public val Activity.ll_facilitator_time_left: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_time_left

public val Fragment.ll_facilitator_time_left: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_time_left

/**
 * LinearLayout lookup, the last of the 58 ids in this file; new entries follow the same
 * three-declaration pattern after it.
 */
private inline val AndroidExtensionsBase.ll_facilitator_time_right: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_facilitator_time_right, LinearLayout::class.java)

public val Activity.ll_facilitator_time_right: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_time_right

/**
 * Fragment getter for the last id; like every Fragment getter here, it needs the Fragment itself
 * to implement AndroidExtensionsBase.
 */
public val Fragment.ll_facilitator_time_right: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_facilitator_time_right
