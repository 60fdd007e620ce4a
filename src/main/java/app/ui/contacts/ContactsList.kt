package app.ui.contacts

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment implement AndroidExtensionsBase through the kace plugin; views come from its cache.

fun Activity.getContactFragment(): LinearLayout = (this as AndroidExtensionsBase).getContactFragment()

fun Fragment.getContactFragment(): LinearLayout = (this as AndroidExtensionsBase).getContactFragment()

/**
 * Both public getters go through this one helper, so the id and view type are set once. Keep the
 * class argument matching the return type.
 */
private inline fun AndroidExtensionsBase.getContactFragment(): LinearLayout = findViewByIdCached(this, R.id.contact_fragment, LinearLayout::class.java)
