// Synthetic accessors of layout activity_revise_personal on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_revise_personal

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The cast runs on every read. An Activity that does not implement AndroidExtensionsBase fails
 * with ClassCastException at first access, not at compile time.
 */
val Activity.et_revise_personal: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_revise_personal, EditText::class.java)

/**
 * The cast is applied to the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase; a hosting Activity that implements it is not enough. Only androidx
 * Fragment receivers get this overload, not the platform android.app.Fragment.
 */
val Fragment.et_revise_personal: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_revise_personal, EditText::class.java)

/**
 * tv_main_tool is a general name. If another synthetic package declaring the same extension is
 * imported into one source file, the call becomes ambiguous and one import needs an alias.
 */
val Activity.tv_main_tool: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_main_tool, TextView::class.java)

val Fragment.tv_main_tool: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_main_tool, TextView::class.java)

val Activity.tv_revise_personal: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_revise_personal, TextView::class.java)

val Fragment.tv_revise_personal: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_revise_personal, TextView::class.java)

/**
 * This accessor and tv_revise_personal are separate ids of the same type, so a mix-up compiles
 * silently.
 */
val Activity.tv_revise_personal_content_hint: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_revise_personal_content_hint, TextView::class.java)

val Fragment.tv_revise_personal_content_hint: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_revise_personal_content_hint, TextView::class.java)

val Activity.tv_revise_personal_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_revise_personal_head, TextView::class.java)

val Fragment.tv_revise_personal_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_revise_personal_head, TextView::class.java)

/**
 * Each synthetic file has its own copy of this private top-level helper. The copies never clash,
 * because private top-level functions are visible only inside their file. The helper passes the
 * host both as receiver and as first argument of findViewByIdCached, with T taken from viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
