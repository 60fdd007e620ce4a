// Synthetic accessors of layout layout_publish_borrow_middle on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_publish_borrow_middle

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
 * Activity and Fragment versions share one id and the private helper below, so both reach the same
 * element. The host must implement AndroidExtensionsBase, or the cast throws ClassCastException
 * when the property is read.
 */
val Activity.et_borrow_adviertisement: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_adviertisement, EditText::class.java)

val Fragment.et_borrow_adviertisement: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_adviertisement, EditText::class.java)

/**
 * Only the host accessors declare this name. The View package of this layout declares
 * et_borrow_adviertisement, et_borrow_constructure_area, et_landarea_borrow and
 * tv_content_borrow_area_build_type, so code holding only a View has no accessor for this field.
 */
val Activity.et_borrow_borrow_time: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_borrow_time, EditText::class.java)

val Fragment.et_borrow_borrow_time: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_borrow_time, EditText::class.java)

/**
 * The return type is AutoSetEditText, set by the class literal through T. Change both together.
 */
val Activity.et_borrow_constructure_area: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_constructure_area, AutoSetEditText::class.java)

val Fragment.et_borrow_constructure_area: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_constructure_area, AutoSetEditText::class.java)

/**
 * Like the other AutoSetEditText fields, this one is returned as is. The accessor holds no value
 * of its own and repeats the lookup on each read.
 */
val Activity.et_borrow_price: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_price, AutoSetEditText::class.java)

val Fragment.et_borrow_price: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_price, AutoSetEditText::class.java)

val Activity.et_borrow_want_introduce: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_want_introduce, EditText::class.java)

val Fragment.et_borrow_want_introduce: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_borrow_want_introduce, EditText::class.java)

val Activity.et_landarea_borrow: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_landarea_borrow, AutoSetEditText::class.java)

val Fragment.et_landarea_borrow: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_landarea_borrow, AutoSetEditText::class.java)

/**
 * This is typed LinearLayout, so callers get LinearLayout and View members without casting.
 */
val Activity.ll_borrow_area_build_type: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_borrow_area_build_type, LinearLayout::class.java)

val Fragment.ll_borrow_area_build_type: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_borrow_area_build_type, LinearLayout::class.java)

val Activity.ll_borrow_entry_time: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_borrow_entry_time, LinearLayout::class.java)

val Fragment.ll_borrow_entry_time: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_borrow_entry_time, LinearLayout::class.java)

/**
 * Each access casts the host and calls the helper again. Code reading it often may keep the result
 * in a local variable.
 */
val Activity.tv_borrow_entry_time_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_borrow_entry_time_content, TextView::class.java)

val Fragment.tv_borrow_entry_time_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_borrow_entry_time_content, TextView::class.java)

val Activity.tv_content_borrow_area_build_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_borrow_area_build_type, TextView::class.java)

val Fragment.tv_content_borrow_area_build_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_content_borrow_area_build_type, TextView::class.java)

/**
 * This private helper is not shared with other files. It passes the host as both receiver and
 * first argument, and T is inferred from viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
