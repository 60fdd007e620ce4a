// Synthetic accessors of layout activity_v2_get_share on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_v2_get_share

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.tv_get_share_list_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_get_share_list_head, TextView::class.java)

val Fragment.tv_get_share_list_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_get_share_list_head, TextView::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
