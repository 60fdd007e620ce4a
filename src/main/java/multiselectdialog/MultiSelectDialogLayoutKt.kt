/*
 * Gives typed getters for five views of a multi-select dialog layout: a FrameLayout, a ListView,
 * two TextViews and a plain View. Each id gets public Activity and Fragment extensions that cast
 * the receiver to AndroidExtensionsBase, plus a private extension on that interface. All of them
 * hand the receiver, the id and the expected class to findViewByIdCached. A receiver that does not
 * implement AndroidExtensionsBase fails at the cast with ClassCastException.
 */
package multiselectdialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The container at multi_select_dialog_layout is returned as a FrameLayout.
 */
public fun Activity.findDialogLayout(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_layout, FrameLayout::class.java)

public fun Fragment.findDialogLayout(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_layout, FrameLayout::class.java)

private fun AndroidExtensionsBase.findDialogLayout(): FrameLayout = findViewByIdCached(this, R.id.multi_select_dialog_layout, FrameLayout::class.java)

public fun Activity.findDialogListView(): ListView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_list_view, ListView::class.java)

public fun Fragment.findDialogListView(): ListView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_list_view, ListView::class.java)

private fun AndroidExtensionsBase.findDialogListView(): ListView = findViewByIdCached(this, R.id.multi_select_dialog_list_view, ListView::class.java)

/**
 * findDialogMessage reads multi_select_dialog_message_2, while findDialogMessageTextView below
 * reads multi_select_dialog_message_text_view. Both return TextView, but they reach different ids,
 * so pick the getter by id.
 */
public fun Activity.findDialogMessage(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_message_2, TextView::class.java)

public fun Fragment.findDialogMessage(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_message_2, TextView::class.java)

private fun AndroidExtensionsBase.findDialogMessage(): TextView = findViewByIdCached(this, R.id.multi_select_dialog_message_2, TextView::class.java)

public fun Activity.findDialogMessageTextView(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_message_text_view, TextView::class.java)

public fun Fragment.findDialogMessageTextView(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_message_text_view, TextView::class.java)

private fun AndroidExtensionsBase.findDialogMessageTextView(): TextView = findViewByIdCached(this, R.id.multi_select_dialog_message_text_view, TextView::class.java)

/**
 * The title is declared as a plain View, so any view class at multi_select_dialog_title_view
 * satisfies the type, and callers see only View members.
 */
public fun Activity.findDialogTitleView(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_title_view, View::class.java)

public fun Fragment.findDialogTitleView(): View = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.multi_select_dialog_title_view, View::class.java)

private fun AndroidExtensionsBase.findDialogTitleView(): View = findViewByIdCached(this, R.id.multi_select_dialog_title_view, View::class.java)
