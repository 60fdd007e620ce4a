// Synthetic accessors of layout activity_forget_v2 on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_forget_v2

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * The getter has no backing field, so it runs on every read. First it casts the Activity to
 * AndroidExtensionsBase, which throws ClassCastException if the Activity does not implement it,
 * and only then does the lookup.
 */
val Activity.btn_forget_rest: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_forget_rest, Button::class.java)

/**
 * The Fragment variant casts the Fragment itself, not the Activity that hosts it, so the Fragment
 * class must also implement AndroidExtensionsBase.
 */
val Fragment.btn_forget_rest: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_forget_rest, Button::class.java)

val Activity.btn_send: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_send, TextView::class.java)

val Fragment.btn_send: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_send, TextView::class.java)

val Activity.register_phone: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.register_phone, EditText::class.java)

val Fragment.register_phone: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.register_phone, EditText::class.java)

val Activity.register_validate_number: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.register_validate_number, EditText::class.java)

val Fragment.register_validate_number: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.register_validate_number, EditText::class.java)

/**
 * T is inferred from the Class literal, so the literal and the declared property type must match
 * or the getter does not compile.
 */
val Activity.tied_password: TextInputEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tied_password, TextInputEditText::class.java)

val Fragment.tied_password: TextInputEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tied_password, TextInputEditText::class.java)

/**
 * This helper is file-private, so the other synthetic packages keep their own copies without
 * clashing. It passes the host both as the receiver and as the first argument of
 * findViewByIdCached.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
