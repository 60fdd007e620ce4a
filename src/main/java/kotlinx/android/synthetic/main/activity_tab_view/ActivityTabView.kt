// Synthetic accessors of layout activity_tab_view on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_tab_view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * tabLayout is a generic name. If another synthetic package declaring it is imported into the same
 * file, the call is ambiguous. The type is the material TabLayout.
 */
val Activity.tabLayout: TabLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tabLayout, TabLayout::class.java)

val Fragment.tabLayout: TabLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tabLayout, TabLayout::class.java)

/**
 * This accessor and tv_tab_view_sub_config are separate TextView ids, so swapping them compiles.
 */
val Activity.tv_tab_view_list_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_tab_view_list_head, TextView::class.java)

val Fragment.tv_tab_view_list_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_tab_view_list_head, TextView::class.java)

val Activity.tv_tab_view_sub_config: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_tab_view_sub_config, TextView::class.java)

val Fragment.tv_tab_view_sub_config: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_tab_view_sub_config, TextView::class.java)

/**
 * The property is typed as the androidx ViewPager, and the class argument keeps the returned type
 * in step with that declaration.
 */
val Activity.vp_fragment: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_fragment, ViewPager::class.java)

/**
 * The cast targets the Fragment itself, so a Fragment without AndroidExtensionsBase throws
 * ClassCastException on first read.
 */
val Fragment.vp_fragment: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_fragment, ViewPager::class.java)

/**
 * The helper forwards the host twice, as receiver and as first argument, to findViewByIdCached.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
