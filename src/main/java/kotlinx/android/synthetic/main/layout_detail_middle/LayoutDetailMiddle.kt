// Synthetic accessors of layout layout_detail_middle on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_detail_middle

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * The entrust getters carry their R.id names exactly as declared. Renaming a property means
 * keeping its R.id reference matched to the id in the layout.
 */
val Activity.entrust_details: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.entrust_details, TextView::class.java)

val Fragment.entrust_details: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.entrust_details, TextView::class.java)

/**
 * fl_entrust_tags is a TagFlowLayout from the com.zhy flowlayout library. Supplying its tags and
 * adapter is left to the caller.
 */
val Activity.fl_entrust_tags: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fl_entrust_tags, TagFlowLayout::class.java)

val Fragment.fl_entrust_tags: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fl_entrust_tags, TagFlowLayout::class.java)

/**
 * The location and people TextViews are separate ids from entrust_details. Each is found on its
 * own, so one missing id in the layout affects only the getter that names it.
 */
val Activity.tv_entrust_location: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_entrust_location, TextView::class.java)

val Fragment.tv_entrust_location: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_entrust_location, TextView::class.java)

val Activity.tv_entrust_people: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_entrust_people, TextView::class.java)

val Fragment.tv_entrust_people: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_entrust_people, TextView::class.java)

/**
 * tv_trust_money and the tv_trust_pay_* getters all return plain TextViews. None of them formats a
 * value, so amounts, percents, status and times show whatever text the caller sets.
 */
val Activity.tv_trust_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_money, TextView::class.java)

val Fragment.tv_trust_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_money, TextView::class.java)

val Activity.tv_trust_pay_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_money, TextView::class.java)

val Fragment.tv_trust_pay_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_money, TextView::class.java)

/**
 * The percent view is typed TextView rather than a progress widget. Any percentage display is text
 * that callers build themselves.
 */
val Activity.tv_trust_pay_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_percent, TextView::class.java)

val Fragment.tv_trust_pay_percent: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_percent, TextView::class.java)

val Activity.tv_trust_pay_status: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_status, TextView::class.java)

val Fragment.tv_trust_pay_status: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_status, TextView::class.java)

val Activity.tv_trust_pay_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_time, TextView::class.java)

val Fragment.tv_trust_pay_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_pay_time, TextView::class.java)

/**
 * tv_trust_tag is a single TextView, unlike fl_entrust_tags, which is a TagFlowLayout holding many
 * tag views. Callers must pick the getter matching the view they mean.
 */
val Activity.tv_trust_tag: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_tag, TextView::class.java)

val Fragment.tv_trust_tag: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_tag, TextView::class.java)

/**
 * As with every getter here, there is no backing field. Reading tv_trust_validate twice calls
 * findByHost twice and relies on the host for any reuse.
 */
val Activity.tv_trust_validate: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_validate, TextView::class.java)

val Fragment.tv_trust_validate: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_trust_validate, TextView::class.java)

/**
 * This private helper is the same as in the other host-based files. Its generic bound T : View
 * ensures only View subclasses can be passed as viewClass.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
