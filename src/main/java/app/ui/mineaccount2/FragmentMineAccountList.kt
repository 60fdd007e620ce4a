/*
 * Gives the account list screen typed getters for its add-account icon, list container and
 * add-account row, on both Activity and Fragment. Each pair of public overloads casts its receiver
 * to AndroidExtensionsBase and defers to one private inline helper that holds the id and the view
 * class, so both overloads always agree.
 */
package app.ui.mineaccount2

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// Activity and Fragment implement AndroidExtensionsBase through the kace plugin; views come from its cache.

fun Activity.getIivAddAccount(): IconicsImageView = (this as AndroidExtensionsBase).getIivAddAccount()

fun Fragment.getIivAddAccount(): IconicsImageView = (this as AndroidExtensionsBase).getIivAddAccount()

/**
 * IconicsImageView is the mikepenz iconics view class; the view under iiv_add_account must be that
 * type for this getter to return it.
 */
private inline fun AndroidExtensionsBase.getIivAddAccount(): IconicsImageView = findViewByIdCached(this, R.id.iiv_add_account, IconicsImageView::class.java)

fun Activity.getLlAccountListContainer(): LinearLayout = (this as AndroidExtensionsBase).getLlAccountListContainer()

fun Fragment.getLlAccountListContainer(): LinearLayout = (this as AndroidExtensionsBase).getLlAccountListContainer()

private inline fun AndroidExtensionsBase.getLlAccountListContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_account_list_container, LinearLayout::class.java)

fun Activity.getRlAddAccount(): RelativeLayout = (this as AndroidExtensionsBase).getRlAddAccount()

fun Fragment.getRlAddAccount(): RelativeLayout = (this as AndroidExtensionsBase).getRlAddAccount()

private inline fun AndroidExtensionsBase.getRlAddAccount(): RelativeLayout = findViewByIdCached(this, R.id.rl_add_account, RelativeLayout::class.java)
