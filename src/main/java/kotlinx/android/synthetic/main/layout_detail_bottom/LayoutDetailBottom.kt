// Synthetic accessors of layout layout_detail_bottom on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_detail_bottom

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The comment TextView and its LinearLayout container have separate ids. Setting the text and
 * showing or hiding the container are two separate lookups, each going through findByHost.
 */
val Activity.detail_comment_info: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.detail_comment_info, TextView::class.java)

val Fragment.detail_comment_info: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.detail_comment_info, TextView::class.java)

val Activity.ll_detail_comment_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_detail_comment_container, LinearLayout::class.java)

val Fragment.ll_detail_comment_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_detail_comment_container, LinearLayout::class.java)

/**
 * The helper returns whatever findViewByIdCached yields for this host and id. It adds no null
 * handling, so the non-null property types above rely on the callee.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
