// Synthetic accessors of layout activity_v2_map_filter on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_v2_map_filter

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The property is typed EditText, so callers reach its Editable text directly. The cast to
 * AndroidExtensionsBase runs on each read and throws ClassCastException for a host that does not
 * implement it.
 */
val Activity.et_map_show_query: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_map_show_query, EditText::class.java)

val Fragment.et_map_show_query: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_map_show_query, EditText::class.java)

/**
 * location_info and marker_address are plain names without a layout prefix. Importing another
 * synthetic package that declares them into one file makes the call ambiguous.
 */
val Activity.location_info: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.location_info, LinearLayout::class.java)

val Fragment.location_info: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.location_info, LinearLayout::class.java)

/**
 * This accessor and tv_main_location are separate TextView ids, so a mix-up compiles silently.
 */
val Activity.marker_address: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.marker_address, TextView::class.java)

val Fragment.marker_address: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.marker_address, TextView::class.java)

/**
 * tv_main_location shares its main_ prefix with tv_main_tool of another layout, but each is its
 * own id and lives in its own package.
 */
val Activity.tv_main_location: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_main_location, TextView::class.java)

val Fragment.tv_main_location: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_main_location, TextView::class.java)

/**
 * The name is used as it stands. Renaming it means renaming the id in the layout too, since
 * R.id.tv_map_show_cancle must resolve for the getter to compile.
 */
val Activity.tv_map_show_cancle: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_map_show_cancle, TextView::class.java)

/**
 * The Fragment overload needs the Fragment class itself to implement AndroidExtensionsBase.
 */
val Fragment.tv_map_show_cancle: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_map_show_cancle, TextView::class.java)

/**
 * This file-private helper forwards id and class unchanged; the returned type is whatever
 * viewClass names.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
