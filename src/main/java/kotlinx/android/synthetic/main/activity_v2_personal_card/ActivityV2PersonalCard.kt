// Synthetic accessors of layout activity_v2_personal_card on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_v2_personal_card

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Like every Activity getter in this file, this one casts to AndroidExtensionsBase on each read.
 * An Activity without it fails with ClassCastException at first access, not at compile time.
 */
val Activity.bt_personal_v2_commit: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_personal_v2_commit, Button::class.java)

/**
 * The Fragment overload casts the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase; an implementing host Activity does not help.
 */
val Fragment.bt_personal_v2_commit: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_personal_v2_commit, Button::class.java)

/**
 * This id is separate from bt_personal_v2_commit. Both are Button, so swapping them compiles and
 * returns the other button.
 */
val Activity.bt_show_profile_dialog: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_show_profile_dialog, Button::class.java)

val Fragment.bt_show_profile_dialog: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_show_profile_dialog, Button::class.java)

/**
 * This is the ImageView of the portrait. ll_v2_personal_portrait is a different id typed
 * LinearLayout, so code that needs the image must read this property.
 */
val Activity.iv_v2_personal_portrait: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_v2_personal_portrait, ImageView::class.java)

val Fragment.iv_v2_personal_portrait: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_v2_personal_portrait, ImageView::class.java)

/**
 * ll_personal_v2_industury and ll_v2_personal_industury differ only in word order, yet they are
 * two ids. Both are LinearLayout, so swapping them compiles and returns a different view.
 */
val Activity.ll_personal_v2_industury: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_personal_v2_industury, LinearLayout::class.java)

val Fragment.ll_personal_v2_industury: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_personal_v2_industury, LinearLayout::class.java)

/**
 * This pairs with ll_v2_personal_native_place in the same word-order way. The two names resolve to
 * separate ids.
 */
val Activity.ll_personal_v2_native_place: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_personal_v2_native_place, LinearLayout::class.java)

val Fragment.ll_personal_v2_native_place: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_personal_v2_native_place, LinearLayout::class.java)

/**
 * The setting_ prefix does not tie this accessor to the settings layout; the lookup uses only
 * R.id.ll_setting_revise against this host.
 */
val Activity.ll_setting_revise: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_setting_revise, LinearLayout::class.java)

val Fragment.ll_setting_revise: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_setting_revise, LinearLayout::class.java)

/**
 * Most ll_v2_personal_* rows have a tv_v2_personal_* partner with the same suffix: birthday,
 * company, email, industury, name, native_place, phone and sex. The exception is portrait, whose
 * partner is iv_v2_personal_portrait. The ll and tv partners are separate ids of different types.
 */
val Activity.ll_v2_personal_birthday: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_birthday, LinearLayout::class.java)

val Fragment.ll_v2_personal_birthday: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_birthday, LinearLayout::class.java)

/**
 * Besides this row, the company ids here are tv_v2_personal_company, a TextView, and
 * tv_personal_v2_user_company, an EditText.
 */
val Activity.ll_v2_personal_company: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_company, LinearLayout::class.java)

val Fragment.ll_v2_personal_company: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_company, LinearLayout::class.java)

/**
 * Each read performs a fresh findViewByIdCached call, since an extension property holds no state.
 */
val Activity.ll_v2_personal_email: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_email, LinearLayout::class.java)

val Fragment.ll_v2_personal_email: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_email, LinearLayout::class.java)

/**
 * This is the second industury row, see ll_personal_v2_industury. Removing either id from the
 * layout leaves its R.id unresolved, and its pair of getters stops compiling.
 */
val Activity.ll_v2_personal_industury: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_industury, LinearLayout::class.java)

val Fragment.ll_v2_personal_industury: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_industury, LinearLayout::class.java)

/**
 * The declared type and LinearLayout::class.java must change together, because the getter returns
 * the type that the class argument names.
 */
val Activity.ll_v2_personal_name: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_name, LinearLayout::class.java)

val Fragment.ll_v2_personal_name: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_name, LinearLayout::class.java)

/**
 * This is the word-order twin of ll_personal_v2_native_place; both are LinearLayout, so a mix-up
 * is not caught by the compiler.
 */
val Activity.ll_v2_personal_native_place: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_native_place, LinearLayout::class.java)

val Fragment.ll_v2_personal_native_place: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_native_place, LinearLayout::class.java)

/**
 * This row and tv_personal_head_phone are separate ids; the latter is a TextView, not this
 * LinearLayout.
 */
val Activity.ll_v2_personal_phone: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_phone, LinearLayout::class.java)

val Fragment.ll_v2_personal_phone: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_phone, LinearLayout::class.java)

/**
 * The LinearLayout row of the portrait, distinct from the iv_v2_personal_portrait ImageView.
 */
val Activity.ll_v2_personal_portrait: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_portrait, LinearLayout::class.java)

val Fragment.ll_v2_personal_portrait: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_portrait, LinearLayout::class.java)

/**
 * The Activity and Fragment overloads share the name, and Kotlin picks one by receiver type.
 */
val Activity.ll_v2_personal_sex: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_sex, LinearLayout::class.java)

val Fragment.ll_v2_personal_sex: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_v2_personal_sex, LinearLayout::class.java)

/**
 * This accessor and tv_personal_head_phone use a head prefix. They are separate from
 * tv_v2_personal_name and tv_v2_personal_phone, all typed TextView.
 */
val Activity.tv_personal_head_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_head_name, TextView::class.java)

val Fragment.tv_personal_head_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_head_name, TextView::class.java)

/**
 * Swapping this with tv_v2_personal_phone compiles, because both are TextView, but it reads a
 * different view.
 */
val Activity.tv_personal_head_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_head_phone, TextView::class.java)

val Fragment.tv_personal_head_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_head_phone, TextView::class.java)

/**
 * This pairs with tv_v2_personal_industury in word order only. Both are TextView ids, so the
 * compiler does not catch a mix-up.
 */
val Activity.tv_personal_v2_industury: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_v2_industury, TextView::class.java)

val Fragment.tv_personal_v2_industury: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_v2_industury, TextView::class.java)

/**
 * Unlike the other tv_ accessors in this file, this one is typed EditText and passes
 * EditText::class.java, so callers get EditText members such as its Editable text.
 */
val Activity.tv_personal_v2_user_company: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_v2_user_company, EditText::class.java)

/**
 * The Fragment overload keeps the same EditText type; both overloads must change together if the
 * type changes.
 */
val Fragment.tv_personal_v2_user_company: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_personal_v2_user_company, EditText::class.java)

/**
 * This is the TextView partner of ll_v2_personal_birthday, with a separate id and type.
 */
val Activity.tv_v2_personal_birthday: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_birthday, TextView::class.java)

val Fragment.tv_v2_personal_birthday: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_birthday, TextView::class.java)

/**
 * This accessor is the TextView for company, while tv_personal_v2_user_company is the EditText.
 * Code that needs editable text must use the latter.
 */
val Activity.tv_v2_personal_company: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_company, TextView::class.java)

val Fragment.tv_v2_personal_company: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_company, TextView::class.java)

/**
 * This is the TextView partner of ll_v2_personal_email.
 */
val Activity.tv_v2_personal_email: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_email, TextView::class.java)

val Fragment.tv_v2_personal_email: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_email, TextView::class.java)

/**
 * This is the TextView partner of ll_v2_personal_industury. It is distinct from
 * tv_personal_v2_industury despite the near-identical name.
 */
val Activity.tv_v2_personal_industury: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_industury, TextView::class.java)

val Fragment.tv_v2_personal_industury: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_industury, TextView::class.java)

/**
 * This is the TextView partner of ll_v2_personal_name, distinct from tv_personal_head_name.
 */
val Activity.tv_v2_personal_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_name, TextView::class.java)

val Fragment.tv_v2_personal_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_name, TextView::class.java)

/**
 * This is the TextView partner of ll_v2_personal_native_place; ll_personal_v2_native_place has no
 * tv twin in this file.
 */
val Activity.tv_v2_personal_native_place: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_native_place, TextView::class.java)

val Fragment.tv_v2_personal_native_place: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_native_place, TextView::class.java)

/**
 * This is the TextView partner of ll_v2_personal_phone, distinct from tv_personal_head_phone.
 */
val Activity.tv_v2_personal_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_phone, TextView::class.java)

val Fragment.tv_v2_personal_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_phone, TextView::class.java)

/**
 * This is the TextView partner of ll_v2_personal_sex. Like every getter here, it looks the view up
 * again on each read.
 */
val Activity.tv_v2_personal_sex: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_sex, TextView::class.java)

/**
 * The Fragment overload needs the Fragment class itself to implement AndroidExtensionsBase.
 */
val Fragment.tv_v2_personal_sex: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_v2_personal_sex, TextView::class.java)

/**
 * This file-private helper backs all the accessors above. It calls findViewByIdCached on the host
 * and passes the host again as first argument, with the result type T fixed by viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
