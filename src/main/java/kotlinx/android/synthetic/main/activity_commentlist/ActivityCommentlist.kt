// Synthetic accessors of layout activity_commentlist on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_commentlist

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * A computed property that returns the LinearLayout with this id. A non-implementing Activity
 * fails the cast with ClassCastException.
 */
val Activity.ll_add_comment: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_add_comment, LinearLayout::class.java)

/**
 * Casts the fragment itself, so a fragment that shows this layout must implement
 * AndroidExtensionsBase.
 */
val Fragment.ll_add_comment: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_add_comment, LinearLayout::class.java)

/**
 * Typed as TextView, while ll_add_comment above is a LinearLayout; each property asks for its own
 * class.
 */
val Activity.tv_add_comment: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_add_comment, TextView::class.java)

val Fragment.tv_add_comment: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_add_comment, TextView::class.java)

/**
 * Each read goes through findByHost again; the property stores nothing itself.
 */
val Activity.tv_comment_list_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_comment_list_title, TextView::class.java)

val Fragment.tv_comment_list_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_comment_list_title, TextView::class.java)

/**
 * A file-private copy of the lookup helper; T comes from the class literal each accessor passes.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
