/*
 * Exposes seven views of one layout as read-only extension properties, each id in three forms: one
 * on Activity, one on Fragment and one private on AndroidExtensionsBase. The Activity and Fragment
 * forms cast the receiver to AndroidExtensionsBase, then pass it, the id and the expected class to
 * its p. The private form calls p directly with no cast. No getter has a backing field, so p runs
 * again on every read, and the properties share nothing but the R constants.
 */
package ui.cfwithtag

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for activity_cf_with_tag; the host must implement AndroidExtensionsBase.

public val Activity.findAppBarFromActivity: AppBarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * The Fragment form casts the Fragment itself, not its host activity. A fragment whose own class
 * lacks AndroidExtensionsBase therefore throws ClassCastException on the first read, even inside
 * an activity that implements it.
 */
public val Fragment.findAppBarFromFragment: AppBarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * Its receiver is already an AndroidExtensionsBase, so this private form makes no cast and cannot
 * fail the cast that the public forms make.
 */
private val AndroidExtensionsBase.findAppBar:
  AppBarLayout
    get() = p(this, R.id.main_appbar, AppBarLayout::class.java)


/**
 * The class argument given to p names the same class as the declared property type, and the two
 * must change together if the view's type changes.
 */
public val Activity.findCoordinatorFromActivity: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_content, CoordinatorLayout::class.java)
public val Fragment.findCoordinatorFromFragment: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_content, CoordinatorLayout::class.java)
private val AndroidExtensionsBase.findCoordinator:
  CoordinatorLayout
    get() = p(this, R.id.main_content, CoordinatorLayout::class.java)


public val Activity.findToolbarFromActivity: Toolbar
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_toolbar, Toolbar::class.java)
public val Fragment.findToolbarFromFragment: Toolbar
    get() = (this as AndroidExtensionsBase).p(this, R.id.main_toolbar, Toolbar::class.java)
private val AndroidExtensionsBase.findToolbar:
  Toolbar
    get() = p(this, R.id.main_toolbar, Toolbar::class.java)


/**
 * scene_extra_bts is read as a FrameLayout, so callers get FrameLayout's API for whatever they add
 * to it.
 */
public val Activity.findExtraButtonsFromActivity: FrameLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.scene_extra_bts, FrameLayout::class.java)
public val Fragment.findExtraButtonsFromFragment: FrameLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.scene_extra_bts, FrameLayout::class.java)
private val AndroidExtensionsBase.findExtraButtons:
  FrameLayout
    get() = p(this, R.id.scene_extra_bts, FrameLayout::class.java)


/**
 * The class argument fixes the return type. R.id.toolbar_layout, main_appbar and main_toolbar are
 * the same com.velvonix.v2.R constants that ui.mapshow reads through Map-prefixed getters.
 */
public val Activity.findToolbarLayoutFromActivity: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
public val Fragment.findToolbarLayoutFromFragment: CollapsingToolbarLayout
    get() = (this as AndroidExtensionsBase).p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
private val AndroidExtensionsBase.findToolbarLayout:
  CollapsingToolbarLayout
    get() = p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)


/**
 * Both text views pass TextView as their class, so only the id tells them apart: tv_plant_bottom
 * here and tv_toolbar_title below.
 */
public val Activity.findBottomTextFromActivity: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.tv_plant_bottom, TextView::class.java)
public val Fragment.findBottomTextFromFragment: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.tv_plant_bottom, TextView::class.java)
private val AndroidExtensionsBase.findBottomText:
  TextView
    get() = p(this, R.id.tv_plant_bottom, TextView::class.java)


public val Activity.findTitleTextFromActivity: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.tv_toolbar_title, TextView::class.java)
public val Fragment.findTitleTextFromFragment: TextView
    get() = (this as AndroidExtensionsBase).p(this, R.id.tv_toolbar_title, TextView::class.java)
private val AndroidExtensionsBase.findTitleText:
  TextView
    get() = p(this, R.id.tv_toolbar_title, TextView::class.java)
