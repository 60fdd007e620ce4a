// Synthetic accessors of layout layout_publish_bottom_commit on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_publish_bottom_commit

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The Activity and Fragment versions resolve the same id through the helper. The host cast to
 * AndroidExtensionsBase is unchecked and throws ClassCastException if the host does not implement
 * it.
 */
val Activity.bt_publish_immediately: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_publish_immediately, Button::class.java)

val Fragment.bt_publish_immediately: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_publish_immediately, Button::class.java)

/**
 * This is typed Button by its class literal. A declared type that differs from the literal fails
 * to compile.
 */
val Activity.bt_publish_save: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_publish_save, Button::class.java)

val Fragment.bt_publish_save: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_publish_save, Button::class.java)

/**
 * There is no backing field, so each read repeats the cast and the cached lookup.
 */
val Activity.ll_perfect_information: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_perfect_information, LinearLayout::class.java)

val Fragment.ll_perfect_information: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_perfect_information, LinearLayout::class.java)

/**
 * This private helper passes the host both as receiver and as first argument to
 * findViewByIdCached. T follows viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
