// Synthetic accessors of layout simple_recycle_view on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.simple_recycle_view

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.simple_recycle_view: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.simple_recycle_view, RecyclerView::class.java)

val Fragment.simple_recycle_view: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.simple_recycle_view, RecyclerView::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
