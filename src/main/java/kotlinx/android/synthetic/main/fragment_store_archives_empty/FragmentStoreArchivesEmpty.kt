// Synthetic accessors of layout fragment_store_archives_empty on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.fragment_store_archives_empty

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

val Fragment.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

val Activity.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

// null once the fragment's view is gone (its callers use ?.)
val Fragment.sr_refresh: SwipeRefreshLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sr_refresh, SwipeRefreshLayout::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
