/*
 * Exposes the search_friend_edit widget as a ClearableEditTextWithIcon on activities, fragments
 * and AndroidExtensionsBase receivers; each read calls findViewByIdCached with that id and class,
 * and the Activity and Fragment forms first cast their receiver to AndroidExtensionsBase.
 */
package app.ui.addfriend

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon

val Activity.searchFriendEdit: ClearableEditTextWithIcon get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.search_friend_edit, ClearableEditTextWithIcon::class.java)
val Fragment.searchFriendEdit: ClearableEditTextWithIcon get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.search_friend_edit, ClearableEditTextWithIcon::class.java)
private val AndroidExtensionsBase.searchFriendEdit: ClearableEditTextWithIcon get() = findViewByIdCached(this, R.id.search_friend_edit, ClearableEditTextWithIcon::class.java)
