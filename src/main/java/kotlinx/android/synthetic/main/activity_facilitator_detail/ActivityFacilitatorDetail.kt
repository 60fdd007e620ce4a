// Synthetic accessors of layout activity_facilitator_detail on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_facilitator_detail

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
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Typed as android.widget.Button; the class literal passed to findByHost matches the property
 * type, so T resolves to Button.
 */
val Activity.bt_facilitator_update: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_facilitator_update, Button::class.java)

/**
 * The Fragment version casts the fragment itself, so a fragment that shows this layout without
 * implementing AndroidExtensionsBase throws ClassCastException on the first read.
 */
val Fragment.bt_facilitator_update: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_facilitator_update, Button::class.java)

/**
 * Typed as android.widget.Space, a view that draws nothing and only takes up room in the layout.
 */
val Activity.divider_store: Space
    get() = findByHost(this as AndroidExtensionsBase, R.id.divider_store, Space::class.java)

val Fragment.divider_store: Space
    get() = findByHost(this as AndroidExtensionsBase, R.id.divider_store, Space::class.java)

/**
 * Typed as EditText. The accessor keeps no state of its own, so every read goes back through
 * findByHost.
 */
val Activity.et_facilitator_comment: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_facilitator_comment, EditText::class.java)

/**
 * The same lookup as the Activity version above; only the receiver being cast differs.
 */
val Fragment.et_facilitator_comment: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_facilitator_comment, EditText::class.java)

/**
 * TagFlowLayout comes from the com.zhy flowlayout library, not from the platform.
 */
val Activity.fl_comment_tag: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fl_comment_tag, TagFlowLayout::class.java)

val Fragment.fl_comment_tag: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fl_comment_tag, TagFlowLayout::class.java)

/**
 * Typed as FrameLayout; only the id and the class differ from the other accessors.
 */
val Activity.fr_facilitator_detail_label_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_facilitator_detail_label_container, FrameLayout::class.java)

val Fragment.fr_facilitator_detail_label_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_facilitator_detail_label_container, FrameLayout::class.java)

/**
 * Typed as ImageView, as is iv_facilitator_support below, each with its own id.
 */
val Activity.iv_facilitator_detail: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_facilitator_detail, ImageView::class.java)

val Fragment.iv_facilitator_detail: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_facilitator_detail, ImageView::class.java)

val Activity.iv_facilitator_support: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_facilitator_support, ImageView::class.java)

val Fragment.iv_facilitator_support: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_facilitator_support, ImageView::class.java)

/**
 * The first of four ll_bottom_holder_ accessors. All of them are typed LinearLayout and each is
 * tied to its own id.
 */
val Activity.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Fragment.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

/**
 * Another ll_bottom_holder_ LinearLayout, read through the same cast and lookup.
 */
val Activity.ll_bottom_holder_navigate: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

val Fragment.ll_bottom_holder_navigate: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

/**
 * A LinearLayout. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here, as in every Activity accessor.
 */
val Activity.ll_bottom_holder_store: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_store, LinearLayout::class.java)

val Fragment.ll_bottom_holder_store: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_store, LinearLayout::class.java)

/**
 * The last of the four ll_bottom_holder_ LinearLayouts.
 */
val Activity.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

val Fragment.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * Typed as LinearLayout; it is read again through findByHost on every access.
 */
val Activity.ll_facilitator_like_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_facilitator_like_container, LinearLayout::class.java)

val Fragment.ll_facilitator_like_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_facilitator_like_container, LinearLayout::class.java)

/**
 * AppBarLayout comes from the material components library.
 */
val Activity.main_appbar: AppBarLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_appbar, AppBarLayout::class.java)

val Fragment.main_appbar: AppBarLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_appbar, AppBarLayout::class.java)

/**
 * Typed as the androidx.appcompat Toolbar, not as android.widget.Toolbar.
 */
val Activity.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

val Fragment.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

/**
 * Also declared in the activity_entrust_detail package with the same R.id.sr_refresh; which one a
 * caller gets depends on its import.
 */
val Activity.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val Fragment.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * Every accessor from here down to tv_facilitator_work_time is typed TextView.
 */
val Activity.tv_facilitator_address_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_address_content, TextView::class.java)

val Fragment.tv_facilitator_address_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_address_content, TextView::class.java)

/**
 * A TextView; the Fragment overload below casts the fragment itself as the host.
 */
val Activity.tv_facilitator_area_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_area_content, TextView::class.java)

val Fragment.tv_facilitator_area_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_area_content, TextView::class.java)

/**
 * Each read runs the getter anew; nothing is stored on the receiver by this property.
 */
val Activity.tv_facilitator_brief_introduction: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_brief_introduction, TextView::class.java)

val Fragment.tv_facilitator_brief_introduction: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_brief_introduction, TextView::class.java)

/**
 * tv_facilitator_company and tv_facilitator_company_content are separate ids with separate
 * accessors.
 */
val Activity.tv_facilitator_company: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_company, TextView::class.java)

val Fragment.tv_facilitator_company: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_company, TextView::class.java)

val Activity.tv_facilitator_company_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_company_content, TextView::class.java)

val Fragment.tv_facilitator_company_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_company_content, TextView::class.java)

/**
 * A TextView looked up through findByHost by its own id.
 */
val Activity.tv_facilitator_contact: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_contact, TextView::class.java)

val Fragment.tv_facilitator_contact: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_contact, TextView::class.java)

/**
 * The first of the tv_facilitator_detail_ accessors, all of them TextViews.
 */
val Activity.tv_facilitator_detail_address: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_address, TextView::class.java)

val Fragment.tv_facilitator_detail_address: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_address, TextView::class.java)

/**
 * A TextView with the same cast and lookup as the other detail accessors.
 */
val Activity.tv_facilitator_detail_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_phone, TextView::class.java)

val Fragment.tv_facilitator_detail_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_phone, TextView::class.java)

/**
 * Returns a TextView; a host that is not an AndroidExtensionsBase throws ClassCastException.
 */
val Activity.tv_facilitator_detail_scan: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_scan, TextView::class.java)

val Fragment.tv_facilitator_detail_scan: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_scan, TextView::class.java)

val Activity.tv_facilitator_detail_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_time, TextView::class.java)

val Fragment.tv_facilitator_detail_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_time, TextView::class.java)

val Activity.tv_facilitator_detail_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_title, TextView::class.java)

val Fragment.tv_facilitator_detail_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_title, TextView::class.java)

/**
 * The last tv_facilitator_detail_ accessor.
 */
val Activity.tv_facilitator_detail_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_type, TextView::class.java)

val Fragment.tv_facilitator_detail_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_detail_type, TextView::class.java)

/**
 * Typed as TextView, while iv_facilitator_support above is an ImageView; each property asks for
 * its own class.
 */
val Activity.tv_facilitator_support_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_support_num, TextView::class.java)

val Fragment.tv_facilitator_support_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_support_num, TextView::class.java)

val Activity.tv_facilitator_word_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_word_num, TextView::class.java)

val Fragment.tv_facilitator_word_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_word_num, TextView::class.java)

/**
 * The last accessor in this file; like the others, it comes in an Activity and a Fragment version.
 */
val Activity.tv_facilitator_work_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_work_time, TextView::class.java)

val Fragment.tv_facilitator_work_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_facilitator_work_time, TextView::class.java)

/**
 * A file-private helper, so it does not clash with the same-named helpers in the other accessor
 * files.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
