/*
 * Exposes three views of the home action item to any Activity or Fragment that implements
 * AndroidExtensionsBase: its root RelativeLayout, its ImageView icon and its TextView name. Each
 * public accessor casts its receiver and calls a private inline helper. The helper passes a fixed
 * id from the home component's R class, together with the expected widget class, to
 * findViewByIdCached.
 */
package ui.homeaction

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the home action item layout; hosts must implement AndroidExtensionsBase.
fun Activity.findHomeAction(): android.widget.RelativeLayout =
	(this as AndroidExtensionsBase).findHomeActionCached()

fun Fragment.findHomeActionInFragment(): android.widget.RelativeLayout =
	(this as AndroidExtensionsBase).findHomeActionCached()

/**
 * The receiver is passed through to the lookup, so a Fragment caller looks the view up on itself
 * rather than on its activity.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findHomeActionCached(): android.widget.RelativeLayout =
	findViewByIdCached(this, R.id.home_action, android.widget.RelativeLayout::class.java)

fun Activity.findHomeActionIcon(): android.widget.ImageView =
	(this as AndroidExtensionsBase).findHomeActionIconCached()

fun Fragment.findHomeActionIconInFragment(): android.widget.ImageView =
	(this as AndroidExtensionsBase).findHomeActionIconCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findHomeActionIconCached(): android.widget.ImageView =
	findViewByIdCached(this, R.id.home_action_icon, android.widget.ImageView::class.java)

fun Activity.findHomeActionName(): android.widget.TextView =
	(this as AndroidExtensionsBase).findHomeActionNameCached()

fun Fragment.findHomeActionNameInFragment(): android.widget.TextView =
	(this as AndroidExtensionsBase).findHomeActionNameCached()

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findHomeActionNameCached(): android.widget.TextView =
	findViewByIdCached(this, R.id.home_action_name, android.widget.TextView::class.java)
