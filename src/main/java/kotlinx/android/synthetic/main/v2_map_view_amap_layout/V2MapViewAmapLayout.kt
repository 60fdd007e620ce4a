// Synthetic accessors of layout v2_map_view_amap_layout on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.v2_map_view_amap_layout

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

val Fragment.main_toolbar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.main_toolbar, Toolbar::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
