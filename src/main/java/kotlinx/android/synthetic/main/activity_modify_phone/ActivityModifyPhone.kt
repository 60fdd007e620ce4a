// Synthetic accessors of layout activity_modify_phone on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_modify_phone

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * btn_send is also declared, with the same receivers and type, in the activity_forget_v2 package.
 * Importing both packages' btn_send into one file makes the reference ambiguous, so import only
 * the layout in use.
 */
val Activity.btn_send: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_send, TextView::class.java)

val Fragment.btn_send: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_send, TextView::class.java)

val Activity.tied_code: TextInputEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tied_code, TextInputEditText::class.java)

val Fragment.tied_code: TextInputEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tied_code, TextInputEditText::class.java)

/**
 * tied_phone and tied_code are separate cached lookups; reading one does not fetch the other.
 */
val Activity.tied_phone: TextInputEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tied_phone, TextInputEditText::class.java)

val Fragment.tied_phone: TextInputEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tied_phone, TextInputEditText::class.java)

/**
 * til_phone is fetched as a TextInputLayout, independently of tied_phone, even though the two ids
 * are likely to sit together in the layout.
 */
val Activity.til_phone: TextInputLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.til_phone, TextInputLayout::class.java)

val Fragment.til_phone: TextInputLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.til_phone, TextInputLayout::class.java)

val Activity.tv_modify_phone_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_modify_phone_head, TextView::class.java)

val Fragment.tv_modify_phone_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_modify_phone_head, TextView::class.java)

/**
 * A save action typed as TextView rather than Button still accepts click listeners, because
 * setOnClickListener is defined on View.
 */
val Activity.tv_modify_phone_save: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_modify_phone_save, TextView::class.java)

val Fragment.tv_modify_phone_save: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_modify_phone_save, TextView::class.java)

/**
 * The helper is file-private and takes the host already cast, so every accessor above performs the
 * cast before the call.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
