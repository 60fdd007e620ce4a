/*
 * Gives typed access to two TextViews of one layout from an Activity or a Fragment, passing each
 * view's resource id and TextView class to findViewByIdCached after an unchecked cast. A receiver
 * that does not implement AndroidExtensionsBase fails with ClassCastException.
 */
package app.views.homesearch

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment accessors cast their receiver to AndroidExtensionsBase and use its cached view lookup.

val Activity.tvHomeSearchNum: TextView get() = (this as AndroidExtensionsBase).tvHomeSearchNum
val Fragment.tvHomeSearchNum: TextView get() = (this as AndroidExtensionsBase).tvHomeSearchNum
/**
 * The Activity and Fragment variants both resolve through this one private inline getter, so the
 * id lives in a single place.
 */
private inline val AndroidExtensionsBase.tvHomeSearchNum: TextView get() = findViewByIdCached(this, R.id.tv_home_search_num, TextView::class.java)

val Activity.tvHomeSearchTitle: TextView get() = (this as AndroidExtensionsBase).tvHomeSearchTitle
val Fragment.tvHomeSearchTitle: TextView get() = (this as AndroidExtensionsBase).tvHomeSearchTitle
private inline val AndroidExtensionsBase.tvHomeSearchTitle: TextView get() = findViewByIdCached(this, R.id.tv_home_search_title, TextView::class.java)
