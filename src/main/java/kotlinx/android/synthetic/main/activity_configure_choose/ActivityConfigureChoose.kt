// Synthetic accessors of layout activity_configure_choose on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_configure_choose

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Returns the LinearLayout with this id through findByHost. An Activity that is not an
 * AndroidExtensionsBase throws ClassCastException on the cast.
 */
val Activity.ll_config_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_config_container, LinearLayout::class.java)

/**
 * The fragment, not its activity, is the host, so the fragment must implement
 * AndroidExtensionsBase.
 */
val Fragment.ll_config_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_config_container, LinearLayout::class.java)

/**
 * Typed as TextView; the generic T of findByHost follows from TextView::class.java.
 */
val Activity.tv_config_subcribe_commit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_config_subcribe_commit, TextView::class.java)

val Fragment.tv_config_subcribe_commit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_config_subcribe_commit, TextView::class.java)

/**
 * Like every accessor here, the getter keeps no state and repeats the lookup on each read.
 */
val Activity.tv_config_subcribe_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_config_subcribe_head, TextView::class.java)

val Fragment.tv_config_subcribe_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_config_subcribe_head, TextView::class.java)

/**
 * A file-private helper; every accessor in this file goes through it with its own id and class.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
