/*
 * Exposes six views of the search list screen by id as properties on any Activity or Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase, throwing ClassCastException if
 * the host does not implement it. It then forwards to a matching private inline getter, which
 * calls findViewByIdCached with the R.id and the expected view class. The Activity and Fragment
 * sets resolve identical ids through those shared private getters.
 */
package app.searchlist

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as a plain View, so callers get no widget-specific API for R.id.div_search_list.
 */
val Activity.divSearchList: View
    get() = (this as AndroidExtensionsBase).divSearchList

val Activity.etSearchListQuery: EditText
    get() = (this as AndroidExtensionsBase).etSearchListQuery

val Activity.ivSearchListClear: ImageView
    get() = (this as AndroidExtensionsBase).ivSearchListClear

val Activity.llSearchListContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llSearchListContainer

val Activity.llToolbarContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llToolbarContainer

val Activity.tvSearchListCancle: TextView
    get() = (this as AndroidExtensionsBase).tvSearchListCancle

/**
 * The Fragment getters mirror the Activity ones above name for name, and each resolves through the
 * same private getter.
 */
val Fragment.divSearchList: View
    get() = (this as AndroidExtensionsBase).divSearchList

val Fragment.etSearchListQuery: EditText
    get() = (this as AndroidExtensionsBase).etSearchListQuery

val Fragment.ivSearchListClear: ImageView
    get() = (this as AndroidExtensionsBase).ivSearchListClear

val Fragment.llSearchListContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llSearchListContainer

val Fragment.llToolbarContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llToolbarContainer

val Fragment.tvSearchListCancle: TextView
    get() = (this as AndroidExtensionsBase).tvSearchListCancle

/**
 * Private, so only the public Activity and Fragment getters reach these; inline, so each body is
 * copied into its callers.
 */
private inline val AndroidExtensionsBase.divSearchList: View
    get() = findViewByIdCached(this, R.id.div_search_list, View::class.java)

private inline val AndroidExtensionsBase.etSearchListQuery: EditText
    get() = findViewByIdCached(this, R.id.et_search_list_query, EditText::class.java)

private inline val AndroidExtensionsBase.ivSearchListClear: ImageView
    get() = findViewByIdCached(this, R.id.iv_search_list_clear, ImageView::class.java)

private inline val AndroidExtensionsBase.llSearchListContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_search_list_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llToolbarContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_toolbar_container, LinearLayout::class.java)

/**
 * R.id.tv_search_list_cancle must match the layout's id exactly, spelling included, or this
 * reference does not compile.
 */
private inline val AndroidExtensionsBase.tvSearchListCancle: TextView
    get() = findViewByIdCached(this, R.id.tv_search_list_cancle, TextView::class.java)
