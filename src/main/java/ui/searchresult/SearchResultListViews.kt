/*
 * Exposes ten views of the search-result screen as typed, read-only extension properties on
 * Activity and Fragment. Each public property casts its host to AndroidExtensionsBase and reads
 * the private inline property of the same name. That private property asks findViewByIdCached for
 * one fixed R.id with an explicit view class. The private layer holds each id once, so the
 * Activity and Fragment sets stay in step, and changing a view's id or type there changes both.
 */
package ui.searchresult

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

// Views are found through the host's cached lookup; the Activity and Fragment accessors cast their host to it.
private inline val AndroidExtensionsBase.getToolbarLayout: CollapsingToolbarLayout
  get () {
    // The type argument and the class literal name the same class; when a view's type changes in
    // the layout, both must change together here.
    return findViewByIdCached<CollapsingToolbarLayout>(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
  }

private inline val AndroidExtensionsBase.getCancelTextView: TextView
  get () {
    return findViewByIdCached<TextView>(this, R.id.tv_search_result_cancle, TextView::class.java)
  }

private inline val AndroidExtensionsBase.getQueryEditText: EditText
  get () {
    return findViewByIdCached<EditText>(this, R.id.et_search_result_query, EditText::class.java)
  }

private inline val AndroidExtensionsBase.getClearImageView: ImageView
  get () {
    return findViewByIdCached<ImageView>(this, R.id.iv_search_list_clear, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.getHistoryListContainer: LinearLayout
  get () {
    // The history container and the history RecyclerView below are reached by separate ids, so
    // reading one never yields the other.
    return findViewByIdCached<LinearLayout>(this, R.id.ll_history_list_container, LinearLayout::class.java)
  }

private inline val AndroidExtensionsBase.getSearchResultContainer: LinearLayout
  get () {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_search_result_container, LinearLayout::class.java)
  }

private inline val AndroidExtensionsBase.getAppBarLayout: AppBarLayout
  get () {
    return findViewByIdCached<AppBarLayout>(this, R.id.main_appbar, AppBarLayout::class.java)
  }

private inline val AndroidExtensionsBase.getMainContent: CoordinatorLayout
  get () {
    return findViewByIdCached<CoordinatorLayout>(this, R.id.main_content, CoordinatorLayout::class.java)
  }

private inline val AndroidExtensionsBase.getToolbar: Toolbar
  get () {
    // getToolbar in ui.taltelin also reads R.id.main_toolbar under the same property name, so
    // which file's accessor a caller gets depends on its import.
    return findViewByIdCached<Toolbar>(this, R.id.main_toolbar, Toolbar::class.java)
  }

private inline val AndroidExtensionsBase.getHistoryRecyclerView: RecyclerView
  get () {
    return findViewByIdCached<RecyclerView>(this, R.id.rv_history_list, RecyclerView::class.java)
  }

public val Activity.getCancelTextView: TextView
  get () {
    // The cast succeeds only for activities that implement AndroidExtensionsBase; any other
    // activity throws ClassCastException each time a property here is read.
    return (this as AndroidExtensionsBase).getCancelTextView
  }

public val Activity.getQueryEditText: EditText
  get () {
    return (this as AndroidExtensionsBase).getQueryEditText
  }

public val Activity.getClearImageView: ImageView
  get () {
    return (this as AndroidExtensionsBase).getClearImageView
  }

public val Activity.getHistoryListContainer: LinearLayout
  get () {
    return (this as AndroidExtensionsBase).getHistoryListContainer
  }

public val Activity.getSearchResultContainer: LinearLayout
  get () {
    return (this as AndroidExtensionsBase).getSearchResultContainer
  }

public val Activity.getAppBarLayout: AppBarLayout
  get () {
    return (this as AndroidExtensionsBase).getAppBarLayout
  }

public val Activity.getMainContent: CoordinatorLayout
  get () {
    return (this as AndroidExtensionsBase).getMainContent
  }

public val Activity.getToolbar: Toolbar
  get () {
    return (this as AndroidExtensionsBase).getToolbar
  }

public val Activity.getHistoryRecyclerView: RecyclerView
  get () {
    return (this as AndroidExtensionsBase).getHistoryRecyclerView
  }

public val Activity.getToolbarLayout: CollapsingToolbarLayout
  get () {
    return (this as AndroidExtensionsBase).getToolbarLayout
  }

public val Fragment.getCancelTextView: TextView
  /**
   * Fragment accessors mirror the Activity ones one for one, resolving the same ids through the
   * fragment cast to AndroidExtensionsBase. A fragment that does not implement it throws the same
   * ClassCastException.
   */
  get () {
    return (this as AndroidExtensionsBase).getCancelTextView
  }

public val Fragment.getQueryEditText: EditText
  get () {
    return (this as AndroidExtensionsBase).getQueryEditText
  }

public val Fragment.getClearImageView: ImageView
  get () {
    return (this as AndroidExtensionsBase).getClearImageView
  }

public val Fragment.getHistoryListContainer: LinearLayout
  get () {
    return (this as AndroidExtensionsBase).getHistoryListContainer
  }

public val Fragment.getSearchResultContainer: LinearLayout
  get () {
    return (this as AndroidExtensionsBase).getSearchResultContainer
  }

public val Fragment.getAppBarLayout: AppBarLayout
  get () {
    return (this as AndroidExtensionsBase).getAppBarLayout
  }

public val Fragment.getMainContent: CoordinatorLayout
  get () {
    return (this as AndroidExtensionsBase).getMainContent
  }

public val Fragment.getToolbar: Toolbar
  get () {
    return (this as AndroidExtensionsBase).getToolbar
  }

public val Fragment.getHistoryRecyclerView: RecyclerView
  get () {
    return (this as AndroidExtensionsBase).getHistoryRecyclerView
  }

public val Fragment.getToolbarLayout: CollapsingToolbarLayout
  get () {
    // Like every accessor in the file, it casts and looks up again on each read; the property has
    // no backing field, so nothing is kept here between calls.
    return (this as AndroidExtensionsBase).getToolbarLayout
  }
