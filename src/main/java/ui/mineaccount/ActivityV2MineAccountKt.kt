/*
 * Gives any Activity or Fragment typed access to five views: an AppBarLayout, a
 * CollapsingToolbarLayout, an appcompat Toolbar, a SwipeRefreshLayout and a TextView. Every view
 * goes through the same two steps. A public Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase, then a private getter passes the com.velvonix.v2.R id with the matching
 * class to findViewByIdCached.
 */
package ui.mineaccount

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are cast to the kace owner and resolve views through its view cache.
val Activity.mainAppbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).mainAppbar
/**
 * As with the Activity getter, a receiver that is not an AndroidExtensionsBase makes this cast
 * throw ClassCastException.
 */
val Fragment.mainAppbar: AppBarLayout
  get() = (this as AndroidExtensionsBase).mainAppbar
private val AndroidExtensionsBase.mainAppbar: AppBarLayout
  get() = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)
/**
 * Toolbar here is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so main_toolbar
 * is looked up as the appcompat class.
 */
val Activity.mainToolbar: Toolbar
  get() = (this as AndroidExtensionsBase).mainToolbar
val Fragment.mainToolbar: Toolbar
  get() = (this as AndroidExtensionsBase).mainToolbar
private val AndroidExtensionsBase.mainToolbar: Toolbar
  get() = findViewByIdCached(this, R.id.main_toolbar, Toolbar::class.java)
val Activity.srRefresh: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).srRefresh
val Fragment.srRefresh: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).srRefresh
private val AndroidExtensionsBase.srRefresh: SwipeRefreshLayout
  get() = findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)
val Activity.toolbarLayout: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).toolbarLayout
val Fragment.toolbarLayout: CollapsingToolbarLayout
  get() = (this as AndroidExtensionsBase).toolbarLayout
private val AndroidExtensionsBase.toolbarLayout: CollapsingToolbarLayout
  get() = findViewByIdCached(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
val Activity.tvV2MineAccountHead: TextView
  get() = (this as AndroidExtensionsBase).tvV2MineAccountHead
val Fragment.tvV2MineAccountHead: TextView
  get() = (this as AndroidExtensionsBase).tvV2MineAccountHead
/**
 * Like every id in this file, tv_v2_mine_account_head is read from com.velvonix.v2.R and is
 * requested as a TextView.
 */
private val AndroidExtensionsBase.tvV2MineAccountHead: TextView
  get() = findViewByIdCached(this, R.id.tv_v2_mine_account_head, TextView::class.java)
