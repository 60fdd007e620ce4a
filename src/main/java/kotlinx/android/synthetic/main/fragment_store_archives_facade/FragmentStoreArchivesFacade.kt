// Synthetic accessors of layout fragment_store_archives_facade on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.fragment_store_archives_facade

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.ui.widget.ui.CustomViewPager
import com.velvonix.v2.R
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Each getter in this file has no backing field, so every read of the property runs findByHost
 * again. Whether a view found earlier is reused depends on the cache behind AndroidExtensionsBase,
 * not on this code.
 */
val Activity.csl_store: CollapsingToolbarLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.csl_store, CollapsingToolbarLayout::class.java)

/**
 * The Fragment variants cast the androidx Fragment itself to AndroidExtensionsBase, not its
 * activity. The Fragment class must therefore implement that interface, or the cast throws
 * ClassCastException on the first read of any property here.
 */
val Fragment.csl_store: CollapsingToolbarLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.csl_store, CollapsingToolbarLayout::class.java)

/**
 * The bottom_holder getters for att, contact, coop, navigate and tel differ only in id and view
 * class. The id alone picks the view, so a new view in the layout needs its own Activity and
 * Fragment pair here with the same id and class.
 */
val Activity.iv_bottom_holder_att: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_bottom_holder_att, ImageView::class.java)

val Fragment.iv_bottom_holder_att: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_bottom_holder_att, ImageView::class.java)

val Activity.iv_store_img: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_store_img, ImageView::class.java)

val Fragment.iv_store_img: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_store_img, ImageView::class.java)

/**
 * ll_bottom_container is a separate id from the holder rows. Callers can reach the container and
 * each row directly, without walking the child list.
 */
val Activity.ll_bottom_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_container, LinearLayout::class.java)

val Fragment.ll_bottom_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_container, LinearLayout::class.java)

val Activity.ll_bottom_holder_att: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_att, LinearLayout::class.java)

val Fragment.ll_bottom_holder_att: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_att, LinearLayout::class.java)

val Activity.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Fragment.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Activity.ll_bottom_holder_coop: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_coop, LinearLayout::class.java)

val Fragment.ll_bottom_holder_coop: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_coop, LinearLayout::class.java)

val Activity.ll_bottom_holder_navigate: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

val Fragment.ll_bottom_holder_navigate: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

val Activity.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

val Fragment.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * The Activity and Fragment getters share a name. Kotlin chooses between them from the static type
 * of the receiver at the call site, so an expression typed as some other class gets neither.
 */
val Activity.main_appbar: AppBarLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_appbar, AppBarLayout::class.java)

val Fragment.main_appbar: AppBarLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_appbar, AppBarLayout::class.java)

/**
 * main_toolbar is also declared for Activity and Fragment in the fragment_store_archives_empty
 * package, with the same R.id. The property a call site gets depends on which package it imports,
 * and importing both for the same receiver makes the name ambiguous.
 */
val Activity.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

val Fragment.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

val Activity.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * The Fragment sr_refresh is declared non-null here. The fragment_store_archives_empty package
 * declares its Fragment sr_refresh as nullable, so code moved between the two imports must switch
 * between direct access and ?. calls.
 */
val Fragment.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val Activity.tbl_store_head: TabLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tbl_store_head, TabLayout::class.java)

val Fragment.tbl_store_head: TabLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tbl_store_head, TabLayout::class.java)

/**
 * TagFlowLayout comes from the com.zhy flowlayout library. This getter only locates it; filling it
 * with tags is up to the caller.
 */
val Activity.tfl_profess_container: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tfl_profess_container, TagFlowLayout::class.java)

val Fragment.tfl_profess_container: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tfl_profess_container, TagFlowLayout::class.java)

/**
 * Three ids share the bottom_holder_att stem: ll is a LinearLayout, iv an ImageView and tv a
 * TextView. Each getter passes its own class, so swapping ids between these getters would pair an
 * id with the wrong view class.
 */
val Activity.tv_bottom_holder_att: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_bottom_holder_att, TextView::class.java)

val Fragment.tv_bottom_holder_att: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_bottom_holder_att, TextView::class.java)

val Activity.tv_store_bar_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_bar_title, TextView::class.java)

val Fragment.tv_store_bar_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_bar_title, TextView::class.java)

val Activity.tv_store_company_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_company_name, TextView::class.java)

val Fragment.tv_store_company_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_company_name, TextView::class.java)

val Activity.tv_store_id: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_id, TextView::class.java)

val Fragment.tv_store_id: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_id, TextView::class.java)

val Activity.tv_store_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_name, TextView::class.java)

val Fragment.tv_store_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_name, TextView::class.java)

val Activity.tv_store_operate: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_operate, TextView::class.java)

val Fragment.tv_store_operate: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_operate, TextView::class.java)

val Activity.tv_store_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_type, TextView::class.java)

val Fragment.tv_store_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_type, TextView::class.java)

/**
 * vp_store also exists as a View extension in home_scene_store_list.view. That one searches from a
 * given View, while this one goes through the Activity or Fragment host.
 */
val Activity.vp_store: CustomViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_store, CustomViewPager::class.java)

val Fragment.vp_store: CustomViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_store, CustomViewPager::class.java)

/**
 * The helper is private to this file, so the identical helpers in the other synthetic files do not
 * clash. It passes host both as the receiver of findViewByIdCached and as its first argument. It
 * returns T with no null check of its own, so the non-null types declared above depend on what the
 * callee returns.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
