// Synthetic accessors of layout layout_assets_publish_head on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_assets_publish_head

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The Activity getters cast the Activity itself to AndroidExtensionsBase. An Activity that does
 * not implement it compiles fine, but fails with ClassCastException when the property is first
 * read.
 */
val Activity.tv_content_execute: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_execute, TextView::class.java)

/**
 * Fragment here is the androidx type, so a platform android.app.Fragment does not get these
 * properties.
 */
val Fragment.tv_content_execute: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_execute, TextView::class.java)

val Activity.tv_content_identify: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_identify, TextView::class.java)

val Fragment.tv_content_identify: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_identify, TextView::class.java)

val Activity.tv_content_industries: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_industries, TextView::class.java)

val Fragment.tv_content_industries: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_industries, TextView::class.java)

val Activity.tv_content_lawsuit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_lawsuit, TextView::class.java)

val Fragment.tv_content_lawsuit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_lawsuit, TextView::class.java)

/**
 * This is the file-private copy of the forwarding helper. It only passes host, id and class along,
 * so each getter's result type T comes from the class argument it supplies.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
