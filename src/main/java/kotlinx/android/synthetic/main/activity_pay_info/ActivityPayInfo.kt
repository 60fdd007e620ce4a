// Synthetic accessors of layout activity_pay_info on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_pay_info

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R

/**
 * Each read repeats the cast and the cached lookup, and the Class literal Button fixes the
 * returned type through findByHost's inferred T.
 */
val Activity.bt_pay_info_pay: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_pay_info_pay, Button::class.java)

val Fragment.bt_pay_info_pay: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_pay_info_pay, Button::class.java)

val Activity.iv_payinfo_sanple: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_payinfo_sanple, ImageView::class.java)

val Fragment.iv_payinfo_sanple: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_payinfo_sanple, ImageView::class.java)

/**
 * The ll_ prefix does not determine the type: this id is fetched as a ConstraintLayout, and asking
 * for LinearLayout would need both the literal and the property type changed.
 */
val Activity.ll_pay_info_container: ConstraintLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_pay_info_container, ConstraintLayout::class.java)

val Fragment.ll_pay_info_container: ConstraintLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.ll_pay_info_container, ConstraintLayout::class.java)

/**
 * PayFromLayout comes from the library module's ui package, and its Class literal is what
 * findByHost returns the view as.
 */
val Activity.pfl_pay_from: PayFromLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.pfl_pay_from, PayFromLayout::class.java)

val Fragment.pfl_pay_from: PayFromLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.pfl_pay_from, PayFromLayout::class.java)

/**
 * rb_pay_info_one and rg_pay_info are looked up separately, so reading the RadioButton says
 * nothing about which child the RadioGroup has checked.
 */
val Activity.rb_pay_info_one: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.rb_pay_info_one, RadioButton::class.java)

val Fragment.rb_pay_info_one: RadioButton
    get() = findByHost(this as AndroidExtensionsBase, R.id.rb_pay_info_one, RadioButton::class.java)

val Activity.rg_pay_info: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_pay_info, RadioGroup::class.java)

val Fragment.rg_pay_info: RadioGroup
    get() = findByHost(this as AndroidExtensionsBase, R.id.rg_pay_info, RadioGroup::class.java)

/**
 * This accessor returns a TextView for the amount field; it has no numeric type, so any parsing of
 * its text happens outside these accessors.
 */
val Activity.tv_pay_info_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_pay_info_money, TextView::class.java)

val Fragment.tv_pay_info_money: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_pay_info_money, TextView::class.java)

/**
 * This is the same private helper as in the other packages; it forwards the host, the id and the
 * Class to the host's findViewByIdCached.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
