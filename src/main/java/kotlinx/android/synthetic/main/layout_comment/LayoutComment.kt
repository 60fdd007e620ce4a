// Synthetic accessors of layout layout_comment on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_comment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.rv_comment: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.rv_comment, RecyclerView::class.java)

val Fragment.rv_comment: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.rv_comment, RecyclerView::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
