// Synthetic accessors of layout activity_store_case_list on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_store_case_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.tv_toolbar_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_toolbar_title, TextView::class.java)

val Fragment.tv_toolbar_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_toolbar_title, TextView::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
