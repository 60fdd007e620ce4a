// Synthetic accessors of layout layout_publish_adv on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_publish_adv.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R

/**
 * All getters here look up ids within the receiver View's subtree, so call them on the view that
 * holds layout_publish_adv. Each access repeats the lookup, because there is no backing field.
 */
val View.csl_advert_config: ConstraintLayout
    get() = findViewByIdCached(R.id.csl_advert_config, ConstraintLayout::class.java)

val View.ll_adv_cities: LinearLayout
    get() = findViewByIdCached(R.id.ll_adv_cities, LinearLayout::class.java)

val View.ll_adv_time_confirm: LinearLayout
    get() = findViewByIdCached(R.id.ll_adv_time_confirm, LinearLayout::class.java)

val View.ll_select_all_cities: LinearLayout
    get() = findViewByIdCached(R.id.ll_select_all_cities, LinearLayout::class.java)

val View.ll_select_city: LinearLayout
    get() = findViewByIdCached(R.id.ll_select_city, LinearLayout::class.java)

val View.ll_select_province: LinearLayout
    get() = findViewByIdCached(R.id.ll_select_province, LinearLayout::class.java)

/**
 * This is typed as android.widget.ProgressBar, and the class literal must match the declared type
 * or the file does not compile.
 */
val View.pb_adv_progress: ProgressBar
    get() = findViewByIdCached(R.id.pb_adv_progress, ProgressBar::class.java)

/**
 * The layout_promote_item.view package has the same name and the same View receiver. Importing
 * both packages into one file makes pfl_pay_from ambiguous unless one import is aliased.
 */
val View.pfl_pay_from: PayFromLayout
    get() = findViewByIdCached(R.id.pfl_pay_from, PayFromLayout::class.java)

/**
 * Returned as RadioGroup, so callers can attach a checked-change listener or read the checked id
 * directly.
 */
val View.rg_price_weeks: RadioGroup
    get() = findViewByIdCached(R.id.rg_price_weeks, RadioGroup::class.java)

val View.tv_adv_cities: TextView
    get() = findViewByIdCached(R.id.tv_adv_cities, TextView::class.java)

val View.tv_adv_money: TextView
    get() = findViewByIdCached(R.id.tv_adv_money, TextView::class.java)

val View.tv_adv_time_confirm: TextView
    get() = findViewByIdCached(R.id.tv_adv_time_confirm, TextView::class.java)

/**
 * This is a plain TextView lookup. The accessor sets no listener or text and only hands back the
 * view.
 */
val View.tv_all_cities_clear: TextView
    get() = findViewByIdCached(R.id.tv_all_cities_clear, TextView::class.java)

val View.tv_pub_adv_cancel: TextView
    get() = findViewByIdCached(R.id.tv_pub_adv_cancel, TextView::class.java)

val View.tv_pub_adv_ok: TextView
    get() = findViewByIdCached(R.id.tv_pub_adv_ok, TextView::class.java)

val View.tv_selected_all_cities: TextView
    get() = findViewByIdCached(R.id.tv_selected_all_cities, TextView::class.java)

val View.tv_selected_city: TextView
    get() = findViewByIdCached(R.id.tv_selected_city, TextView::class.java)

/**
 * This last property follows the same pattern, with the class literal fixing the return type.
 */
val View.tv_selected_province: TextView
    get() = findViewByIdCached(R.id.tv_selected_province, TextView::class.java)
