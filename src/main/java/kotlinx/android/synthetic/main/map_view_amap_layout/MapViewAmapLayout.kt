// Synthetic accessors of layout map_view_amap_layout on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.map_view_amap_layout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Both ll_mapfind_select accessors resolve the same id; the view that comes back depends on the
 * host passed to findByHost, which is the Activity or Fragment the property is read on.
 */
val Activity.ll_mapfind_select: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_mapfind_select, LinearLayout::class.java)

val Fragment.ll_mapfind_select: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_mapfind_select, LinearLayout::class.java)

val Activity.ll_search_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_search_container, LinearLayout::class.java)

val Fragment.ll_search_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_search_container, LinearLayout::class.java)

/**
 * Typed as the framework android.widget.SearchView, so callers get that class's API and not the
 * AppCompat one.
 */
val Activity.search_poi: SearchView
    get() = findByHost(this as AndroidExtensionsBase, R.id.search_poi, SearchView::class.java)

val Fragment.search_poi: SearchView
    get() = findByHost(this as AndroidExtensionsBase, R.id.search_poi, SearchView::class.java)

/**
 * A file-private helper; the cast in each caller runs before it is called, so it always receives
 * an AndroidExtensionsBase.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
