/*
 * Exposes the home header's views as typed properties on Activity and Fragment. Each public
 * property casts its receiver to AndroidExtensionsBase and hands off to a private getter. That
 * getter calls findViewByIdCached with a home-module id and the expected widget class. Nothing is
 * stored in these declarations, so every read calls that helper again.
 */
package views.homeheader

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is declared ahead of its public wrappers at the end of the file. Kotlin resolves top-level
 * declarations regardless of order, so moving it would change nothing.
 */
private val AndroidExtensionsBase.tvMainLocation: TextView
  get() = findViewByIdCached(this, R.id.tv_main_location, TextView::class.java)

/**
 * Ids here come from com.velvonix.v2.component.home.R, not the app-level R used by the switch-type
 * bar. These accessors therefore need a layout from the home module's resources.
 */
internal val Activity.ivMainScan: ImageView
  get() = (this as AndroidExtensionsBase).ivMainScan

/**
 * The `as` cast is checked only at runtime. Reading this from a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException rather than returning null.
 */
internal val Fragment.ivMainScan: ImageView
  get() = (this as AndroidExtensionsBase).ivMainScan

/**
 * This is the single lookup point shared by both ivMainScan wrappers. Changing the id or the
 * ImageView class here changes what Activity and Fragment callers both receive.
 */
private val AndroidExtensionsBase.ivMainScan: ImageView
  get() = findViewByIdCached(this, R.id.iv_main_scan, ImageView::class.java)

internal val Activity.ivMainTypeFlag: ImageView
  get() = (this as AndroidExtensionsBase).ivMainTypeFlag

internal val Fragment.ivMainTypeFlag: ImageView
  get() = (this as AndroidExtensionsBase).ivMainTypeFlag

private val AndroidExtensionsBase.ivMainTypeFlag: ImageView
  get() = findViewByIdCached(this, R.id.iv_main_type_flag, ImageView::class.java)

internal val Activity.ivSearchBarIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivSearchBarIcon

internal val Fragment.ivSearchBarIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivSearchBarIcon

private val AndroidExtensionsBase.ivSearchBarIcon: ImageView
  get() = findViewByIdCached(this, R.id.iv_search_bar_icon, ImageView::class.java)

internal val Activity.llMainHeadToolbar: LinearLayout
  get() = (this as AndroidExtensionsBase).llMainHeadToolbar

internal val Fragment.llMainHeadToolbar: LinearLayout
  get() = (this as AndroidExtensionsBase).llMainHeadToolbar

/**
 * ll_main_head_toolbar is a LinearLayout id distinct from tv_main_head_toolbar below. The two
 * properties resolve different views despite their similar names.
 */
private val AndroidExtensionsBase.llMainHeadToolbar: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_main_head_toolbar, LinearLayout::class.java)

internal val Activity.llSearchBarContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).llSearchBarContainer

internal val Fragment.llSearchBarContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).llSearchBarContainer

private val AndroidExtensionsBase.llSearchBarContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_search_bar_container, LinearLayout::class.java)

internal val Activity.llTypeScan: LinearLayout
  get() = (this as AndroidExtensionsBase).llTypeScan

internal val Fragment.llTypeScan: LinearLayout
  get() = (this as AndroidExtensionsBase).llTypeScan

private val AndroidExtensionsBase.llTypeScan: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_type_scan, LinearLayout::class.java)

internal val Activity.llTypeSwitch: LinearLayout
  get() = (this as AndroidExtensionsBase).llTypeSwitch

internal val Fragment.llTypeSwitch: LinearLayout
  get() = (this as AndroidExtensionsBase).llTypeSwitch

private val AndroidExtensionsBase.llTypeSwitch: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_type_switch, LinearLayout::class.java)

internal val Activity.tvMainHeadToolbar: TextView
  get() = (this as AndroidExtensionsBase).tvMainHeadToolbar

internal val Fragment.tvMainHeadToolbar: TextView
  get() = (this as AndroidExtensionsBase).tvMainHeadToolbar

private val AndroidExtensionsBase.tvMainHeadToolbar: TextView
  get() = findViewByIdCached(this, R.id.tv_main_head_toolbar, TextView::class.java)

internal val Activity.tvMainLocation: TextView
  get() = (this as AndroidExtensionsBase).tvMainLocation

/**
 * This is the Fragment wrapper for the private tvMainLocation getter at the top of the file. It
 * uses the same cast as every other Fragment property here.
 */
internal val Fragment.tvMainLocation: TextView
  get() = (this as AndroidExtensionsBase).tvMainLocation
