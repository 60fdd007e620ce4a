// Synthetic accessors of layout activity_configure on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_configure

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.ll_configure: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_configure, LinearLayout::class.java)

val Fragment.ll_configure: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_configure, LinearLayout::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
