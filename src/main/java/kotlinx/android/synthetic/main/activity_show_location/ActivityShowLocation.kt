// Synthetic accessors of layout activity_show_location on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_show_location

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The Activity and Fragment overloads share a name, and Kotlin picks one by receiver type. Inside
 * a Fragment, the Fragment version runs and its cast applies to the Fragment, not to the Activity.
 */
val Activity.tv_show_location_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_show_location_head, TextView::class.java)

val Fragment.tv_show_location_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_show_location_head, TextView::class.java)

/**
 * This accessor and tv_show_location_head are two separate ids in this layout, both typed
 * TextView.
 */
val Activity.tv_show_location_navigation: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_show_location_navigation, TextView::class.java)

val Fragment.tv_show_location_navigation: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_show_location_navigation, TextView::class.java)

/**
 * This file-private copy of the lookup helper only forwards host, id and class to
 * findViewByIdCached on the same host.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
