/*
 * Exposes each view of the store archives layout as a typed, read-only property on both Activity
 * and Fragment, so callers write, for example, storeViewPager instead of looking a view up by id.
 * Every public property casts its receiver to b_2 and forwards to a private inline b_2 extension
 * of the same name. That extension calls p with the receiver, one R.id constant and the Class of
 * the declared view type. Nothing in this file stores a result, so each read reaches p again. The
 * declaration order carries no meaning, because top-level properties do not depend on each other's
 * position.
 */
package store.archives

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.ui.widget.ui.CustomViewPager
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.b_2
import com.zhy.view.flowlayout.TagFlowLayout

// Typed view accessors for the store archives facade layout; Activity and Fragment
// receivers are treated as b_2 hosts and resolve their views through it.

val Activity.storeBarTitle: TextView
    get() = (this as b_2).storeBarTitle

/**
 * The cast is unchecked. A Fragment that is not a b_2 fails with ClassCastException on the first
 * read, before p is reached.
 */
val Fragment.storeBarTitle: TextView
    get() = (this as b_2).storeBarTitle

/**
 * Inside the public getters the receiver's static type is b_2, so the call resolves to this
 * extension instead of recursing into the Activity or Fragment property of the same name. Renaming
 * one side without the other breaks that link. Being inline and private, this body is copied into
 * both public getters and is invisible outside the file.
 */
private inline val b_2.storeBarTitle: TextView
    get() = p(this, R.id.tv_store_bar_title, TextView::class.java)

/**
 * As with Fragment, an Activity that is not a b_2 fails here with ClassCastException.
 */
val Activity.jalroMexAtt: LinearLayout
    get() = (this as b_2).jalroMexAtt

val Fragment.jalroMexAtt: LinearLayout
    get() = (this as b_2).jalroMexAtt

/**
 * The bottom holder ids follow one scheme: each of att, contact, coop, navigate and tel has an
 * ll_, iv_ and tv_ id. They map to the jalroMex* LinearLayout, *Icon ImageView and *Text TextView
 * properties.
 */
private inline val b_2.jalroMexAtt: LinearLayout
    get() = p(this, R.id.ll_bottom_holder_att, LinearLayout::class.java)

val Activity.storeCompanyName: TextView
    get() = (this as b_2).storeCompanyName

val Activity.jalroMexContact: LinearLayout
    get() = (this as b_2).jalroMexContact

val Fragment.storeCompanyName: TextView
    get() = (this as b_2).storeCompanyName

private inline val b_2.storeCompanyName: TextView
    get() = p(this, R.id.tv_store_company_name, TextView::class.java)

val Fragment.jalroMexContact: LinearLayout
    get() = (this as b_2).jalroMexContact

/**
 * The id and the Class passed to p must agree with the view type declared in the layout. Only the
 * return type written here is what callers see.
 */
private inline val b_2.jalroMexContact: LinearLayout
    get() = p(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Activity.storeId: TextView
    get() = (this as b_2).storeId

val Activity.jalroMexCoop: LinearLayout
    get() = (this as b_2).jalroMexCoop

val Fragment.storeId: TextView
    get() = (this as b_2).storeId

val Fragment.jalroMexCoop: LinearLayout
    get() = (this as b_2).jalroMexCoop

private inline val b_2.storeId: TextView
    get() = p(this, R.id.tv_store_id, TextView::class.java)

private inline val b_2.jalroMexCoop: LinearLayout
    get() = p(this, R.id.ll_bottom_holder_coop, LinearLayout::class.java)

val Activity.storeName: TextView
    get() = (this as b_2).storeName

val Activity.jalroMexNavigate: LinearLayout
    get() = (this as b_2).jalroMexNavigate

val Fragment.storeName: TextView
    get() = (this as b_2).storeName

val Fragment.jalroMexNavigate: LinearLayout
    get() = (this as b_2).jalroMexNavigate

private inline val b_2.storeName: TextView
    get() = p(this, R.id.tv_store_name, TextView::class.java)

/**
 * Changing a property's declared type means changing the Class literal in the same getter, since
 * the two are written separately.
 */
private inline val b_2.jalroMexNavigate: LinearLayout
    get() = p(this, R.id.ll_bottom_holder_navigate, LinearLayout::class.java)

val Activity.storeOperate: TextView
    get() = (this as b_2).storeOperate

val Activity.jalroMexTel: LinearLayout
    get() = (this as b_2).jalroMexTel

val Fragment.storeOperate: TextView
    get() = (this as b_2).storeOperate

val Fragment.jalroMexTel: LinearLayout
    get() = (this as b_2).jalroMexTel

private inline val b_2.storeOperate: TextView
    get() = p(this, R.id.tv_store_operate, TextView::class.java)

private inline val b_2.jalroMexTel: LinearLayout
    get() = p(this, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

val Activity.storeType: TextView
    get() = (this as b_2).storeType

/**
 * The app bar, collapsing layout and toolbar accessors are independent reads; nothing here ties
 * one lookup to another.
 */
val Activity.mainAppBar: AppBarLayout
    get() = (this as b_2).mainAppBar

val Fragment.storeType: TextView
    get() = (this as b_2).storeType

val Fragment.mainAppBar: AppBarLayout
    get() = (this as b_2).mainAppBar

private inline val b_2.storeType: TextView
    get() = p(this, R.id.tv_store_type, TextView::class.java)

/**
 * The property name mainAppBar differs from the id main_appbar, so a search by id will not find
 * the Kotlin name.
 */
private inline val b_2.mainAppBar: AppBarLayout
    get() = p(this, R.id.main_appbar, AppBarLayout::class.java)

val Activity.storeViewPager: CustomViewPager
    get() = (this as b_2).storeViewPager

val Activity.mainToolbar: Toolbar
    get() = (this as b_2).mainToolbar

val Fragment.storeViewPager: CustomViewPager
    get() = (this as b_2).storeViewPager

val Fragment.mainToolbar: Toolbar
    get() = (this as b_2).mainToolbar

/**
 * CustomViewPager comes from the project's own widget package, not from androidx, so its Class
 * literal must match that import.
 */
private inline val b_2.storeViewPager: CustomViewPager
    get() = p(this, R.id.vp_store, CustomViewPager::class.java)

private inline val b_2.mainToolbar: Toolbar
    get() = p(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * Both sp and sp0 use androidx.legacy.widget.Space; a framework android.widget.Space in the layout
 * would not be this class.
 */
val Activity.sp: Space
    get() = (this as b_2).sp

val Fragment.sp: Space
    get() = (this as b_2).sp

private inline val b_2.sp: Space
    get() = p(this, R.id.sp, Space::class.java)

val Activity.sp0: Space
    get() = (this as b_2).sp0

val Activity.csl_store: CollapsingToolbarLayout
    get() = (this as b_2).csl_store

val Fragment.sp0: Space
    get() = (this as b_2).sp0

val Fragment.csl_store: CollapsingToolbarLayout
    get() = (this as b_2).csl_store

/**
 * csl_store keeps the id's snake_case as its property name, unlike the camelCase names elsewhere,
 * so callers must use it exactly as written.
 */
private inline val b_2.csl_store: CollapsingToolbarLayout
    get() = p(this, R.id.csl_store, CollapsingToolbarLayout::class.java)

private inline val b_2.sp0: Space
    get() = p(this, R.id.sp0, Space::class.java)

val Activity.refreshLayout: SwipeRefreshLayout
    get() = (this as b_2).refreshLayout

val Activity.divider: View
    get() = (this as b_2).divider

val Fragment.refreshLayout: SwipeRefreshLayout
    get() = (this as b_2).refreshLayout

val Fragment.divider: View
    get() = (this as b_2).divider

/**
 * The property name refreshLayout maps to the id sr_refresh, not to an id named after the
 * property.
 */
private inline val b_2.refreshLayout: SwipeRefreshLayout
    get() = p(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * Declared as plain View, so callers get no narrower type for divider without casting it
 * themselves.
 */
private inline val b_2.divider: View
    get() = p(this, R.id.divider, View::class.java)

val Activity.storeHeadTabs: TabLayout
    get() = (this as b_2).storeHeadTabs

val Activity.jalroMexAttIcon: ImageView
    get() = (this as b_2).jalroMexAttIcon

val Fragment.storeHeadTabs: TabLayout
    get() = (this as b_2).storeHeadTabs

val Fragment.jalroMexAttIcon: ImageView
    get() = (this as b_2).jalroMexAttIcon

/**
 * The property name storeHeadTabs maps to tbl_store_head; the tab layout and storeViewPager are
 * separate lookups with no pairing done here.
 */
private inline val b_2.storeHeadTabs: TabLayout
    get() = p(this, R.id.tbl_store_head, TabLayout::class.java)

private inline val b_2.jalroMexAttIcon: ImageView
    get() = p(this, R.id.iv_bottom_holder_att, ImageView::class.java)

val Activity.professContainer: TagFlowLayout
    get() = (this as b_2).professContainer

val Activity.jalroMexContactIcon: ImageView
    get() = (this as b_2).jalroMexContactIcon

val Fragment.professContainer: TagFlowLayout
    get() = (this as b_2).professContainer

val Fragment.jalroMexContactIcon: ImageView
    get() = (this as b_2).jalroMexContactIcon

/**
 * professContainer is typed as TagFlowLayout from the flowlayout library, matching the tfl_ prefix
 * of its id.
 */
private inline val b_2.professContainer: TagFlowLayout
    get() = p(this, R.id.tfl_profess_container, TagFlowLayout::class.java)

private inline val b_2.jalroMexContactIcon: ImageView
    get() = p(this, R.id.iv_bottom_holder_contact, ImageView::class.java)

val Activity.jalroMexAttText: TextView
    get() = (this as b_2).jalroMexAttText

val Activity.jalroMexCoopIcon: ImageView
    get() = (this as b_2).jalroMexCoopIcon

val Fragment.jalroMexAttText: TextView
    get() = (this as b_2).jalroMexAttText

val Fragment.jalroMexCoopIcon: ImageView
    get() = (this as b_2).jalroMexCoopIcon

/**
 * Text accessors read the tv_bottom_holder_* ids, while the jalroMex* LinearLayout accessors read
 * the matching ll_ ids.
 */
private inline val b_2.jalroMexAttText: TextView
    get() = p(this, R.id.tv_bottom_holder_att, TextView::class.java)

private inline val b_2.jalroMexCoopIcon: ImageView
    get() = p(this, R.id.iv_bottom_holder_coop, ImageView::class.java)

val Activity.jalroMexContactText: TextView
    get() = (this as b_2).jalroMexContactText

val Activity.jalroMexNavigateIcon: ImageView
    get() = (this as b_2).jalroMexNavigateIcon

val Fragment.jalroMexContactText: TextView
    get() = (this as b_2).jalroMexContactText

val Fragment.jalroMexNavigateIcon: ImageView
    get() = (this as b_2).jalroMexNavigateIcon

private inline val b_2.jalroMexContactText: TextView
    get() = p(this, R.id.tv_bottom_holder_contact, TextView::class.java)

private inline val b_2.jalroMexNavigateIcon: ImageView
    get() = p(this, R.id.iv_bottom_holder_navigate, ImageView::class.java)

val Activity.jalroMexCoopText: TextView
    get() = (this as b_2).jalroMexCoopText

val Activity.jalroMexTelIcon: ImageView
    get() = (this as b_2).jalroMexTelIcon

val Fragment.jalroMexCoopText: TextView
    get() = (this as b_2).jalroMexCoopText

val Fragment.jalroMexTelIcon: ImageView
    get() = (this as b_2).jalroMexTelIcon

private inline val b_2.jalroMexCoopText: TextView
    get() = p(this, R.id.tv_bottom_holder_coop, TextView::class.java)

private inline val b_2.jalroMexTelIcon: ImageView
    get() = p(this, R.id.iv_bottom_holder_tel, ImageView::class.java)

/**
 * Fragment and Activity variants of the same name resolve to one private getter, so both hosts
 * look up the same id.
 */
val Activity.jalroMexNavigateText: TextView
    get() = (this as b_2).jalroMexNavigateText

val Activity.storeImage: ImageView
    get() = (this as b_2).storeImage

val Fragment.jalroMexNavigateText: TextView
    get() = (this as b_2).jalroMexNavigateText

val Fragment.storeImage: ImageView
    get() = (this as b_2).storeImage

private inline val b_2.jalroMexNavigateText: TextView
    get() = p(this, R.id.tv_bottom_holder_navigate, TextView::class.java)

/**
 * storeImage reads iv_store_img, a different id from the iv_bottom_holder_* icons.
 */
private inline val b_2.storeImage: ImageView
    get() = p(this, R.id.iv_store_img, ImageView::class.java)

val Activity.jalroMexTelText: TextView
    get() = (this as b_2).jalroMexTelText

/**
 * bottomContainer reads ll_bottom_container. The five ll_bottom_holder_* accessors are separate
 * lookups, and nothing here ties them to this container.
 */
val Activity.bottomContainer: LinearLayout
    get() = (this as b_2).bottomContainer

val Fragment.jalroMexTelText: TextView
    get() = (this as b_2).jalroMexTelText

val Fragment.bottomContainer: LinearLayout
    get() = (this as b_2).bottomContainer

private inline val b_2.jalroMexTelText: TextView
    get() = p(this, R.id.tv_bottom_holder_tel, TextView::class.java)

/**
 * This is the last private getter. Adding a view means writing all three declarations, since a
 * public property without its b_2 counterpart would resolve back to itself.
 */
private inline val b_2.bottomContainer: LinearLayout
    get() = p(this, R.id.ll_bottom_container, LinearLayout::class.java)
