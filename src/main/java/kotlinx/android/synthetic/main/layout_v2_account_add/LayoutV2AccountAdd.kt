// Synthetic accessors of layout layout_v2_account_add on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_v2_account_add

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Reads bt_confirm_account_add as a TextView through findByHost; if the host does not implement
 * AndroidExtensionsBase, the cast fails with ClassCastException before any lookup.
 */
val Activity.bt_confirm_account_add: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_confirm_account_add, TextView::class.java)

val Fragment.bt_confirm_account_add: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_confirm_account_add, TextView::class.java)

val Activity.et_v2_account_add_account: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_v2_account_add_account, EditText::class.java)

/**
 * The Activity and Fragment versions share a name, and Kotlin picks one by the static type of the
 * receiver at the call site.
 */
val Fragment.et_v2_account_add_account: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_v2_account_add_account, EditText::class.java)

val Activity.et_v2_account_add_name: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_v2_account_add_name, EditText::class.java)

val Fragment.et_v2_account_add_name: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_v2_account_add_name, EditText::class.java)

/**
 * A file-private helper that hands the host and the Class token to the host's findViewByIdCached;
 * each caller casts the host before calling it.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
