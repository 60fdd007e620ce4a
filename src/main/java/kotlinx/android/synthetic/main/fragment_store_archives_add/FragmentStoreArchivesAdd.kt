// Synthetic accessors of layout fragment_store_archives_add on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.fragment_store_archives_add

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Each getter casts the Activity to AndroidExtensionsBase and looks up the EditText by id. All six
 * ed_store_ fields are EditText, whose getText returns an Editable that needs toString before it
 * is stored or checked for emptiness.
 */
val Activity.ed_store_location_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_location_content, EditText::class.java)

/**
 * The Fragment getter casts the Fragment object, so the Fragment class itself must implement
 * AndroidExtensionsBase.
 */
val Fragment.ed_store_location_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_location_content, EditText::class.java)

val Activity.ed_store_owner_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_owner_content, EditText::class.java)

val Fragment.ed_store_owner_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_owner_content, EditText::class.java)

val Activity.ed_store_profess_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_profess_content, EditText::class.java)

val Fragment.ed_store_profess_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_profess_content, EditText::class.java)

val Activity.ed_store_service_area_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_service_area_content, EditText::class.java)

val Fragment.ed_store_service_area_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_service_area_content, EditText::class.java)

val Activity.ed_store_service_type_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_service_type_content, EditText::class.java)

val Fragment.ed_store_service_type_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_service_type_content, EditText::class.java)

val Activity.ed_store_title_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_title_content, EditText::class.java)

val Fragment.ed_store_title_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.ed_store_title_content, EditText::class.java)

/**
 * fr_image_container and fr_lic_container are FrameLayouts. A FrameLayout stacks its children on
 * top of each other, so children added later are drawn over earlier ones.
 */
val Activity.fr_image_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_image_container, FrameLayout::class.java)

val Fragment.fr_image_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_image_container, FrameLayout::class.java)

val Activity.fr_lic_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_lic_container, FrameLayout::class.java)

val Fragment.fr_lic_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fr_lic_container, FrameLayout::class.java)

/**
 * ll_store_biz_lic is the LinearLayout container, while tv_store_biz_lic_content is a TextView
 * with its own id. Changing the text does not touch the container.
 */
val Activity.ll_store_biz_lic: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_store_biz_lic, LinearLayout::class.java)

val Fragment.ll_store_biz_lic: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_store_biz_lic, LinearLayout::class.java)

val Activity.tv_store_add: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_add, TextView::class.java)

val Fragment.tv_store_add: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_add, TextView::class.java)

/**
 * Same R.id constant and name as tv_store_biz_lic_content in fragment_store_archives.view, but the
 * receivers differ, so the two never resolve to each other. tv_store_owner is in the same
 * position.
 */
val Activity.tv_store_biz_lic_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_biz_lic_content, TextView::class.java)

val Fragment.tv_store_biz_lic_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_biz_lic_content, TextView::class.java)

val Activity.tv_store_owner: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_owner, TextView::class.java)

val Fragment.tv_store_owner: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_owner, TextView::class.java)

/**
 * tv_toolbar_title is a TextView looked up like the rest. This file declares no Toolbar getter,
 * only this TextView.
 */
val Activity.tv_toolbar_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_toolbar_title, TextView::class.java)

val Fragment.tv_toolbar_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_toolbar_title, TextView::class.java)

/**
 * File-private helper that passes the cast host to findViewByIdCached as both receiver and first
 * argument. A lookup failure inside it reaches the getter's caller unchanged.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
