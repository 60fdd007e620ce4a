// Synthetic accessors of layout activity_user_certs_list on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_user_certs_list

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * ll_parent is a generic name that may be declared by other synthetic packages too; importing two
 * of them into one file makes the call ambiguous.
 */
val Activity.ll_parent: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_parent, LinearLayout::class.java)

val Fragment.ll_parent: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_parent, LinearLayout::class.java)

/**
 * Toolbar here is the androidx.appcompat one, not the platform android.widget.Toolbar, so code
 * must use the appcompat API on it.
 */
val Activity.tool_bar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.tool_bar, Toolbar::class.java)

val Fragment.tool_bar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.tool_bar, Toolbar::class.java)

/**
 * Each read runs a new findViewByIdCached call, since an extension property holds no field.
 */
val Activity.tv_loan_record: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_loan_record, TextView::class.java)

val Fragment.tv_loan_record: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_loan_record, TextView::class.java)

/**
 * This helper is private to the file and is the only path by which these getters reach the host's
 * lookup.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
