// Synthetic accessors of layout layout_pub_buy_want_head on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_pub_buy_want_head

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R

/**
 * Activity and Fragment receivers go through one helper with the same id, so each pair resolves
 * the same element of this layout. Either host must implement AndroidExtensionsBase, or the
 * unchecked cast throws ClassCastException on first use.
 */
val Activity.et_area_detail_buy_company: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_area_detail_buy_company, EditText::class.java)

val Fragment.et_area_detail_buy_company: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_area_detail_buy_company, EditText::class.java)

val Activity.et_area_detail_buy_want: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_area_detail_buy_want, EditText::class.java)

val Fragment.et_area_detail_buy_want: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_area_detail_buy_want, EditText::class.java)

/**
 * AutoSetEditText is a library UI class. The accessor only returns it typed by its class literal,
 * and the type and the literal must change together.
 */
val Activity.et_buy_tax: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_buy_tax, AutoSetEditText::class.java)

val Fragment.et_buy_tax: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_buy_tax, AutoSetEditText::class.java)

/**
 * The layout_pub_buy_want_head.view package declares the same name on a View receiver. The
 * receivers differ, so both imports can coexist. The receiver at the call site decides whether the
 * host route or the View route serves the lookup.
 */
val Activity.et_content_contract_buy_want: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_content_contract_buy_want, EditText::class.java)

val Fragment.et_content_contract_buy_want: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_content_contract_buy_want, EditText::class.java)

/**
 * This is typed LinearLayout, so only LinearLayout and View members are available without a cast,
 * for example to set a click listener on the row.
 */
val Activity.ll_buy_indurstry: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_buy_indurstry, LinearLayout::class.java)

val Fragment.ll_buy_indurstry: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_buy_indurstry, LinearLayout::class.java)

val Activity.ll_buy_register_area: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_buy_register_area, LinearLayout::class.java)

val Fragment.ll_buy_register_area: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_buy_register_area, LinearLayout::class.java)

val Activity.ll_buy_want_area: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_buy_want_area, LinearLayout::class.java)

val Fragment.ll_buy_want_area: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_buy_want_area, LinearLayout::class.java)

/**
 * The property has no backing field. Each access casts the host again and calls the helper again.
 */
val Activity.tv_buy_indurstry: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_buy_indurstry, TextView::class.java)

val Fragment.tv_buy_indurstry: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_buy_indurstry, TextView::class.java)

/**
 * The View-receiver package of this layout declares this name too. Code holding only an inflated
 * View uses that one, and Activity or Fragment code uses this one.
 */
val Activity.tv_content_buy_register_area: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_buy_register_area, TextView::class.java)

val Fragment.tv_content_buy_register_area: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_buy_register_area, TextView::class.java)

val Activity.tv_content_buy_want_area: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_buy_want_area, TextView::class.java)

val Fragment.tv_content_buy_want_area: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_buy_want_area, TextView::class.java)

/**
 * This is the last accessor of the layout's host pair. Like the others, it fails with
 * ClassCastException if the host lacks AndroidExtensionsBase.
 */
val Activity.tv_pub_buy_borrow_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_pub_buy_borrow_tip, TextView::class.java)

val Fragment.tv_pub_buy_borrow_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_pub_buy_borrow_tip, TextView::class.java)

/**
 * This helper is private to this file. It passes the host as both receiver and argument to
 * findViewByIdCached, and T follows viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
