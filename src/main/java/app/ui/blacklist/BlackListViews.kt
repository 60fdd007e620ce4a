/*
 * Gives activities and fragments typed getters for the black_list_view ListView and the notify_bar
 * View, each resolved by id through findViewByIdCached. The Activity and Fragment forms cast the
 * receiver to AndroidExtensionsBase, so a receiver of another type throws ClassCastException.
 */
package app.ui.blacklist

import android.app.Activity
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.blackListView: ListView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.black_list_view, ListView::class.java)
val Fragment.blackListView: ListView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.black_list_view, ListView::class.java)
private val AndroidExtensionsBase.blackListView: ListView get() = findViewByIdCached(this, R.id.black_list_view, ListView::class.java)
/**
 * notifyBar is typed as a plain View, so callers get only View members unless they cast it
 * further.
 */
val Activity.notifyBar: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.notify_bar, View::class.java)
val Fragment.notifyBar: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.notify_bar, View::class.java)
private val AndroidExtensionsBase.notifyBar: View get() = findViewByIdCached(this, R.id.notify_bar, View::class.java)
