// Synthetic accessors of layout activity_city_select on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_city_select

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.netease.nim.uikit.common.ui.liv.LetterIndexView
import com.velvonix.v2.R

/**
 * The getter has no backing field, so each read calls findByHost again. An Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException here.
 */
val Activity.city_list_view: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.city_list_view, RecyclerView::class.java)

/**
 * The Fragment itself is cast and passed as the host, not its activity, so the fragment must
 * implement AndroidExtensionsBase.
 */
val Fragment.city_list_view: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.city_list_view, RecyclerView::class.java)

/**
 * Typed as ImageView; the class literal given to findByHost matches the property type, which fixes
 * the generic T.
 */
val Activity.img_hit_letter: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.img_hit_letter, ImageView::class.java)

val Fragment.img_hit_letter: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.img_hit_letter, ImageView::class.java)

/**
 * LetterIndexView comes from the com.netease nim uikit, not from the platform.
 */
val Activity.liv_index: LetterIndexView
    get() = findByHost(this as AndroidExtensionsBase, R.id.liv_index, LetterIndexView::class.java)

val Fragment.liv_index: LetterIndexView
    get() = findByHost(this as AndroidExtensionsBase, R.id.liv_index, LetterIndexView::class.java)

/**
 * Typed as the platform android.widget.SearchView, not the appcompat one.
 */
val Activity.tv_city_search: SearchView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_city_search, SearchView::class.java)

val Fragment.tv_city_search: SearchView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_city_search, SearchView::class.java)

/**
 * Typed as TextView, unlike img_hit_letter above, which is an ImageView.
 */
val Activity.tv_hit_letter: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_hit_letter, TextView::class.java)

val Fragment.tv_hit_letter: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_hit_letter, TextView::class.java)

/**
 * This helper is private to the file, so each accessor file carries its own copy. The host is
 * passed both as the receiver and as the first argument of findViewByIdCached.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
