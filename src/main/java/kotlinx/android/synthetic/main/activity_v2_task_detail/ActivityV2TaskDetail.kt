// Synthetic accessors of layout activity_v2_task_detail on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_v2_task_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Each read runs this getter again and keeps nothing itself. It first casts the Activity to
 * AndroidExtensionsBase, so an Activity class that does not implement that interface fails with
 * ClassCastException before any view lookup happens.
 */
val Activity.in_bottom_operation_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.in_bottom_operation_container, LinearLayout::class.java)

/**
 * The Fragment version casts the Fragment object itself, not the Activity it is attached to. A
 * Fragment subclass must therefore implement AndroidExtensionsBase on its own, even when its host
 * Activity already does.
 */
val Fragment.in_bottom_operation_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.in_bottom_operation_container, LinearLayout::class.java)

/**
 * T is inferred from the Class argument, so for this to compile the property type must be
 * ImageView or one of its supertypes. If the layout element changes type, the declared type and
 * the ::class.java argument have to change together.
 */
val Activity.iv_bottom_holder_avatar: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_bottom_holder_avatar, ImageView::class.java)

val Fragment.iv_bottom_holder_avatar: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_bottom_holder_avatar, ImageView::class.java)

/**
 * This and the next three ll_bottom_holder_ pairs differ only in the R.id constant. Because R.id
 * values are plain Ints, a pair copied with the wrong id still compiles and simply returns a
 * different view.
 */
val Activity.ll_bottom_holder_apply: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_apply, LinearLayout::class.java)

val Fragment.ll_bottom_holder_apply: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_apply, LinearLayout::class.java)

val Activity.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Fragment.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Activity.ll_bottom_holder_correct: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

val Fragment.ll_bottom_holder_correct: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

val Activity.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

val Fragment.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * The property name is only a Kotlin name, and the R.id argument alone decides which view is
 * returned. Renaming a property needs no layout change, but renaming the id in the layout means
 * updating the R.id reference here.
 */
val Activity.ll_task_detail_like_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_task_detail_like_container, LinearLayout::class.java)

val Fragment.ll_task_detail_like_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_task_detail_like_container, LinearLayout::class.java)

val Activity.ll_type_tag_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_type_tag_container, LinearLayout::class.java)

val Fragment.ll_type_tag_container: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_type_tag_container, LinearLayout::class.java)

/**
 * Typed as the androidx SwipeRefreshLayout, so refresh state is driven through setRefreshing and
 * setOnRefreshListener on the returned object. This getter does no setup of its own.
 */
val Activity.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

val Fragment.sr_refresh: SwipeRefreshLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.sr_refresh, SwipeRefreshLayout::class.java)

/**
 * Shares its name stem with iv_bottom_holder_avatar but has its own id and is a TextView. The
 * image and the text are two separate views that must each be updated.
 */
val Activity.tv_bottom_holder_avatar: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_bottom_holder_avatar, TextView::class.java)

val Fragment.tv_bottom_holder_avatar: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_bottom_holder_avatar, TextView::class.java)

val Activity.tv_task_detail_advanced_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_advanced_money, TextView::class.java)

val Fragment.tv_task_detail_advanced_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_advanced_money, TextView::class.java)

val Activity.tv_task_detail_area_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_area_content, TextView::class.java)

val Fragment.tv_task_detail_area_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_area_content, TextView::class.java)

val Activity.tv_task_detail_collect_scan: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_collect_scan, TextView::class.java)

val Fragment.tv_task_detail_collect_scan: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_collect_scan, TextView::class.java)

val Activity.tv_task_detail_descripe_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_descripe_content, TextView::class.java)

val Fragment.tv_task_detail_descripe_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_descripe_content, TextView::class.java)

val Activity.tv_task_detail_entrust_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_entrust_content, TextView::class.java)

val Fragment.tv_task_detail_entrust_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_entrust_content, TextView::class.java)

val Activity.tv_task_detail_foundertype: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_foundertype, TextView::class.java)

val Fragment.tv_task_detail_foundertype: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_foundertype, TextView::class.java)

val Activity.tv_task_detail_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_head, TextView::class.java)

val Fragment.tv_task_detail_head: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_head, TextView::class.java)

/**
 * tv_task_detail_is_pay and tv_task_detail_status are plain TextViews. Any mapping from a task
 * state to text or color happens in the caller; none of it happens in these getters.
 */
val Activity.tv_task_detail_is_pay: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_is_pay, TextView::class.java)

val Fragment.tv_task_detail_is_pay: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_is_pay, TextView::class.java)

/**
 * The amount and its unit are two TextViews, this one and tv_task_detail_money_unit, so showing a
 * price takes one setText on each. tv_task_detail_advanced_money is a third, separate id.
 */
val Activity.tv_task_detail_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_money, TextView::class.java)

val Fragment.tv_task_detail_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_money, TextView::class.java)

val Activity.tv_task_detail_money_unit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_money_unit, TextView::class.java)

val Fragment.tv_task_detail_money_unit: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_money_unit, TextView::class.java)

/**
 * Turn numbers shown here into a String first, because TextView.setText with an Int argument
 * treats it as a string resource id, not as text.
 */
val Activity.tv_task_detail_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_num, TextView::class.java)

val Fragment.tv_task_detail_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_num, TextView::class.java)

val Activity.tv_task_detail_pay_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_pay_time, TextView::class.java)

val Fragment.tv_task_detail_pay_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_pay_time, TextView::class.java)

val Activity.tv_task_detail_phone_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_phone_content, TextView::class.java)

val Fragment.tv_task_detail_phone_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_phone_content, TextView::class.java)

val Activity.tv_task_detail_status: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_status, TextView::class.java)

val Fragment.tv_task_detail_status: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_status, TextView::class.java)

val Activity.tv_task_detail_term_validity: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_term_validity, TextView::class.java)

val Fragment.tv_task_detail_term_validity: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_term_validity, TextView::class.java)

val Activity.tv_task_detail_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_time, TextView::class.java)

val Fragment.tv_task_detail_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_time, TextView::class.java)

/**
 * This is the last pair of this layout, and every getter above follows the same cast-then-lookup
 * path. A new view of this layout is added by copying a pair and changing the id, the type and the
 * Class argument.
 */
val Activity.tv_task_detail_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_title, TextView::class.java)

val Fragment.tv_task_detail_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_task_detail_title, TextView::class.java)

/**
 * Takes the host already cast and hands it to findViewByIdCached twice, as receiver and as first
 * argument. Being private, it is visible only in this file, so every accessor file can declare its
 * own findByHost without a name clash.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
