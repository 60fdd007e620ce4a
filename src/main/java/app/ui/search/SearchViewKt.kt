/*
 * Gives any View a searchFriendEdit property, typed as the UI kit's ClearableEditTextWithIcon and
 * read through g_2.a.
 */
package app.ui.search

import android.view.View

import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon

val View.searchFriendEdit: ClearableEditTextWithIcon
    get() = g_2.a(this, R.id.search_friend_edit, ClearableEditTextWithIcon::class.java)
