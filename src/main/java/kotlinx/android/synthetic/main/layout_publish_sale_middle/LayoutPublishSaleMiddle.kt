// Synthetic accessors of layout layout_publish_sale_middle on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_publish_sale_middle

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.R

/**
 * Both receivers share one id and the helper below. The View package of this layout declares only
 * tv_content_building_type_sale, so these fields need an Activity or Fragment host that implements
 * AndroidExtensionsBase.
 */
val Activity.et_adviertisement_sale: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_adviertisement_sale, EditText::class.java)

val Fragment.et_adviertisement_sale: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_adviertisement_sale, EditText::class.java)

/**
 * The class literal sets the AutoSetEditText return type, so the declared type and the literal
 * change together.
 */
val Activity.et_land_area_sale: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_land_area_sale, AutoSetEditText::class.java)

val Fragment.et_land_area_sale: AutoSetEditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_land_area_sale, AutoSetEditText::class.java)

/**
 * Each access casts the host again and repeats the helper call.
 */
val Activity.tv_land_area_sale_unit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_land_area_sale_unit, TextView::class.java)

val Fragment.tv_land_area_sale_unit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_land_area_sale_unit, TextView::class.java)

/**
 * This private helper serves only this file. It passes the host as receiver and argument, and T is
 * inferred from viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
