// Synthetic accessors of layout activity_gov_beldania_more on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_gov_beldania_more

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.ui.widget.richText.RichTextView
import com.velvonix.v2.R

/**
 * This accessor follows the same cast-then-lookup path as the others in this file: a receiver that
 * does not implement AndroidExtensionsBase fails at the cast with ClassCastException.
 */
val Activity.tbl_gov_head: TabLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tbl_gov_head, TabLayout::class.java)

val Fragment.tbl_gov_head: TabLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.tbl_gov_head, TabLayout::class.java)

/**
 * RichTextView comes from the app's own widget package, and its Class literal sets the type that
 * findByHost returns.
 */
val Activity.tv_content: RichTextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content, RichTextView::class.java)

val Fragment.tv_content: RichTextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content, RichTextView::class.java)

/**
 * This helper is private to the file, so several layout packages can be imported together without
 * an ambiguous call to it.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
