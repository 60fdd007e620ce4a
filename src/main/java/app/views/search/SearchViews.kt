/*
 * Declares View extensions for the search list screen, each passing its receiver, an id and the
 * matching widget class to g_2.a and returning the result as that type.
 */
package app.views.search

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * This one returns a plain View, so callers get no subclass members.
 */
fun View.findSearchListDivider(): View = g_2.a(this, R.id.div_search_list, View::class.java)

fun View.findSearchListQuery(): EditText = g_2.a(this, R.id.et_search_list_query, EditText::class.java)

fun View.findSearchListClear(): ImageView = g_2.a(this, R.id.iv_search_list_clear, ImageView::class.java)

fun View.findSearchListContainer(): LinearLayout = g_2.a(this, R.id.ll_search_list_container, LinearLayout::class.java)

fun View.findToolbarContainer(): LinearLayout = g_2.a(this, R.id.ll_toolbar_container, LinearLayout::class.java)

/**
 * The id is spelled tv_search_list_cancle and must match the layout resource as it stands, even
 * though the function says Cancel.
 */
fun View.findSearchListCancel(): TextView = g_2.a(this, R.id.tv_search_list_cancle, TextView::class.java)
