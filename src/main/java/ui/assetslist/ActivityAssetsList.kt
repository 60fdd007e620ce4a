/*
 * Exposes typed extension properties on Activity and Fragment for the views of the assets list
 * screen. Each getter casts its receiver to b_2 and passes three things to p: the receiver, an
 * R.id value and the expected view class. Extension properties cannot keep a backing field, so
 * every read repeats that call. Every id appears three times: a public Activity form, a public
 * Fragment form, and a private b_2 form that skips the cast because its receiver already has that
 * type. The getters are inline, so the cast and the call are copied into each call site.
 */
package ui.assetslist

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

/**
 * The cast is not checked at compile time, so reading this on an Activity that does not implement
 * b_2 throws ClassCastException.
 */
val Activity.mainAppbar: AppBarLayout
    inline get() = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * The cast is applied to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement b_2.
 */
val Fragment.mainAppbar: AppBarLayout
    inline get() = (this as b_2).p(this, R.id.main_appbar, AppBarLayout::class.java)
private val b_2.mainAppbar: AppBarLayout
    inline get() = p(this, R.id.main_appbar, AppBarLayout::class.java)
val Activity.mainContent: CoordinatorLayout
    inline get() = (this as b_2).p(this, R.id.main_content, CoordinatorLayout::class.java)
val Fragment.mainContent: CoordinatorLayout
    inline get() = (this as b_2).p(this, R.id.main_content, CoordinatorLayout::class.java)
private val b_2.mainContent: CoordinatorLayout
    inline get() = p(this, R.id.main_content, CoordinatorLayout::class.java)
/**
 * ui.contacthome also declares mainToolbar with the same receivers and the same id; the two live
 * in different packages, so callers choose one through their import.
 */
val Activity.mainToolbar: Toolbar
    inline get() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
val Fragment.mainToolbar: Toolbar
    inline get() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
private val b_2.mainToolbar: Toolbar
    inline get() = p(this, R.id.main_toolbar, Toolbar::class.java)
val Activity.sceneExtraButtons: FrameLayout
    inline get() = (this as b_2).p(this, R.id.scene_extra_bts, FrameLayout::class.java)
val Fragment.sceneExtraButtons: FrameLayout
    inline get() = (this as b_2).p(this, R.id.scene_extra_bts, FrameLayout::class.java)
private val b_2.sceneExtraButtons: FrameLayout
    inline get() = p(this, R.id.scene_extra_bts, FrameLayout::class.java)
val Activity.toolbarLayout: CollapsingToolbarLayout
    inline get() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
val Fragment.toolbarLayout: CollapsingToolbarLayout
    inline get() = (this as b_2).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
private val b_2.toolbarLayout: CollapsingToolbarLayout
    inline get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
val Activity.assetsBottomText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_assets_bottom, TextView::class.java)
val Fragment.assetsBottomText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_assets_bottom, TextView::class.java)
private val b_2.assetsBottomText: TextView
    inline get() = p(this, R.id.tv_assets_bottom, TextView::class.java)
val Activity.assetsListHeadText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_assets_list_head, TextView::class.java)
val Fragment.assetsListHeadText: TextView
    inline get() = (this as b_2).p(this, R.id.tv_assets_list_head, TextView::class.java)
private val b_2.assetsListHeadText: TextView
    inline get() = p(this, R.id.tv_assets_list_head, TextView::class.java)
