// Synthetic accessors of layout activity_entrust_detail on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_entrust_detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Returns this id's view as a LinearLayout. An Activity that is not an AndroidExtensionsBase fails
 * the cast with ClassCastException.
 */
val Activity.ll_entrust_bottom_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_entrust_bottom_container, LinearLayout::class.java)

/**
 * Casts the fragment itself, so the fragment must implement AndroidExtensionsBase.
 */
val Fragment.ll_entrust_bottom_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_entrust_bottom_container, LinearLayout::class.java)

/**
 * Also declared in the activity_facilitator_detail package with the same R.id.sr_refresh; which
 * one a caller gets depends on its import.
 */
val Activity.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val Fragment.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * A file-private copy of the helper; T comes from the class literal passed in.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
