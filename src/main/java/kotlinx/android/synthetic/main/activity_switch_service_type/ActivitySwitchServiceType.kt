// Synthetic accessors of layout activity_switch_service_type on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_switch_service_type

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.tv_switch_service_type_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_switch_service_type_head, TextView::class.java)

val Fragment.tv_switch_service_type_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_switch_service_type_head, TextView::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
