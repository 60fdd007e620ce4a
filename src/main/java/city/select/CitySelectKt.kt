/*
 * Gives Activity and Fragment receivers typed accessors for five views of the city select screen:
 * the city list, the hit-letter image and text, the letter index and the search field. Each public
 * accessor casts its receiver to AndroidExtensionsBase. It then hands that same object to
 * findViewByIdCached twice, along with an R.id constant and the class of its return type. A
 * private overload for each view makes the same call without the cast, for code that already holds
 * an AndroidExtensionsBase.
 */
package city.select

import android.app.Activity
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.liv.LetterIndexView

// Cached view lookups for the city select layout.

fun Activity.findCityListView(): RecyclerView {
    // The `as` cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase, so only such activities can use these accessors.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.city_list_view, RecyclerView::class.java)
}

fun Fragment.findCityListView(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.city_list_view, RecyclerView::class.java)
}

/**
 * The receiver already has the AndroidExtensionsBase type, so no cast is needed and it is passed
 * as both arguments.
 */
private fun AndroidExtensionsBase.findCityListView(): RecyclerView {
    return findViewByIdCached(this, R.id.city_list_view, RecyclerView::class.java)
}

fun Activity.findImgHitLetter(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.img_hit_letter, ImageView::class.java)
}

fun Fragment.findImgHitLetter(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.img_hit_letter, ImageView::class.java)
}

private fun AndroidExtensionsBase.findImgHitLetter(): ImageView {
    return findViewByIdCached(this, R.id.img_hit_letter, ImageView::class.java)
}

/**
 * The class argument is the imported LetterIndexView rather than a platform widget, and it must
 * stay the same as the return type.
 */
fun Activity.findLivIndex(): LetterIndexView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.liv_index, LetterIndexView::class.java)
}

fun Fragment.findLivIndex(): LetterIndexView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.liv_index, LetterIndexView::class.java)
}

private fun AndroidExtensionsBase.findLivIndex(): LetterIndexView {
    return findViewByIdCached(this, R.id.liv_index, LetterIndexView::class.java)
}

/**
 * Despite its tv_ prefix, tv_city_search is requested as a SearchView, so changing the return type
 * means changing the class argument as well.
 */
fun Activity.findTvCitySearch(): SearchView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_city_search, SearchView::class.java)
}

fun Fragment.findTvCitySearch(): SearchView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_city_search, SearchView::class.java)
}

private fun AndroidExtensionsBase.findTvCitySearch(): SearchView {
    return findViewByIdCached(this, R.id.tv_city_search, SearchView::class.java)
}

fun Activity.findTvHitLetter(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hit_letter, TextView::class.java)
}

fun Fragment.findTvHitLetter(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hit_letter, TextView::class.java)
}

private fun AndroidExtensionsBase.findTvHitLetter(): TextView {
    return findViewByIdCached(this, R.id.tv_hit_letter, TextView::class.java)
}
