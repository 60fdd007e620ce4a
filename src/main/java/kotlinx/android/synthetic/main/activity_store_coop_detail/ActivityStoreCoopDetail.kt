// Synthetic accessors of layout activity_store_coop_detail on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_store_coop_detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R

/**
 * indicator is a generic name; importing another synthetic package with the same extension into
 * one file makes the call ambiguous. CirclePagerIndicator comes from
 * com.velvonix.ui.widget.indicator and is the type that findByHost returns here.
 */
val Activity.indicator: CirclePagerIndicator
    get() = findByHost(this as AndroidExtensionsBase, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * The Fragment overload casts the Fragment to AndroidExtensionsBase on each read, so the Fragment
 * class itself must implement it.
 */
val Fragment.indicator: CirclePagerIndicator
    get() = findByHost(this as AndroidExtensionsBase, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * This accessor and ll_bottom_holder_tel are separate ids, both LinearLayout, so swapping them
 * compiles and returns the other container.
 */
val Activity.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Fragment.ll_bottom_holder_contact: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Activity.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

val Fragment.ll_bottom_holder_tel: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_bottom_holder_tel, LinearLayout::class.java)

/**
 * tv_store_coop_budget_content and tv_store_coop_remark_content differ only in the middle word.
 * Both are TextView ids, so a mix-up is not caught by the compiler.
 */
val Activity.tv_store_coop_budget_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_budget_content, TextView::class.java)

val Fragment.tv_store_coop_budget_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_budget_content, TextView::class.java)

/**
 * Each read performs a lookup through findViewByIdCached; the property keeps no field of its own.
 */
val Activity.tv_store_coop_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_phone, TextView::class.java)

val Fragment.tv_store_coop_phone: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_phone, TextView::class.java)

val Activity.tv_store_coop_remark_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_remark_content, TextView::class.java)

val Fragment.tv_store_coop_remark_content: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_remark_content, TextView::class.java)

/**
 * The class argument must match the declared TextView type, because the getter's result type T
 * comes from it.
 */
val Activity.tv_store_coop_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_type, TextView::class.java)

val Fragment.tv_store_coop_type: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_coop_type, TextView::class.java)

/**
 * The type is androidx.viewpager.widget.ViewPager, not ViewPager2. Code calling ViewPager2 members
 * would not compile against this property.
 */
val Activity.vp_store_coop_imgs: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_store_coop_imgs, ViewPager::class.java)

/**
 * The Fragment overload needs the Fragment, not its host Activity, to implement
 * AndroidExtensionsBase.
 */
val Fragment.vp_store_coop_imgs: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_store_coop_imgs, ViewPager::class.java)

/**
 * This file-private helper is one of several same-named copies, each visible only inside its own
 * file.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
