// Synthetic accessors of layout layout_swipe_recycle on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_swipe_recycle

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.sr_refresh_common: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh_common, SwipeRefreshLayout::class.java)

val Fragment.sr_refresh_common: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh_common, SwipeRefreshLayout::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
