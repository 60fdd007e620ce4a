/*
 * Accessors for the search screen on a View receiver: the query field, a clear icon, the history
 * and result containers, and the history RecyclerView. It also wraps the app bar and toolbar ids
 * that app.scene3 wraps.
 */
package app.search

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.g_2

fun View.findSearchResultQueryField():EditText = g_2.a(this, R.id.et_search_result_query, EditText::class.java)

fun View.findSearchListClearIcon():ImageView = g_2.a(this, R.id.iv_search_list_clear, ImageView::class.java)

fun View.findHistoryListContainer():LinearLayout = g_2.a(this, R.id.ll_history_list_container, LinearLayout::class.java)

fun View.findSearchResultContainer():LinearLayout = g_2.a(this, R.id.ll_search_result_container, LinearLayout::class.java)

/**
 * This helper and the three other main/toolbar helpers share names with app.scene3, and
 * findMainToolbar also with app.toolbar2. A file that imports more than one of these by name gets
 * an ambiguous call unless it uses an import alias.
 */
fun View.findMainAppBar():AppBarLayout = g_2.a(this, R.id.main_appbar, AppBarLayout::class.java)

fun View.findMainContent():CoordinatorLayout = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)

fun View.findMainToolbar():Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

fun View.findHistoryList():RecyclerView = g_2.a(this, R.id.rv_history_list, RecyclerView::class.java)

fun View.findToolbarLayout():CollapsingToolbarLayout = g_2.a(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)

/**
 * The id is spelled tv_search_result_cancle and must match the layout. Renaming the function
 * leaves the id unchanged.
 */
fun View.findSearchResultCancelText():TextView = g_2.a(this, R.id.tv_search_result_cancle, TextView::class.java)
