// Synthetic accessors of layout layout_promote_item on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_promote_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.kanyun.kace.findViewByIdCached
import com.mikepenz.iconics.view.IconicsImageView
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R

/**
 * IconicsImageView comes from the Iconics library. The accessor only fetches it, typed by the
 * class literal, from the receiver View's subtree.
 */
val View.iv_promote_item_dismiss: IconicsImageView
    get() = findViewByIdCached(R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

val View.ll_promote_item_days: LinearLayout
    get() = findViewByIdCached(R.id.ll_promote_item_days, LinearLayout::class.java)

/**
 * This is typed as android.widget.ProgressBar. If it changes to another bar type, the class
 * literal must change with the property type.
 */
val View.pb_promote_item_progress: ProgressBar
    get() = findViewByIdCached(R.id.pb_promote_item_progress, ProgressBar::class.java)

/**
 * The layout_publish_adv.view package also declares pfl_pay_from on a View receiver. Importing
 * both packages into one file makes the name ambiguous, so one import would need an alias.
 */
val View.pfl_pay_from: PayFromLayout
    get() = findViewByIdCached(R.id.pfl_pay_from, PayFromLayout::class.java)

val View.tv_confirm_pay: TextView
    get() = findViewByIdCached(R.id.tv_confirm_pay, TextView::class.java)

val View.tv_promote_item_price: TextView
    get() = findViewByIdCached(R.id.tv_promote_item_price, TextView::class.java)

val View.tv_promote_item_tip_blue: TextView
    get() = findViewByIdCached(R.id.tv_promote_item_tip_blue, TextView::class.java)

val View.tv_promote_item_title: TextView
    get() = findViewByIdCached(R.id.tv_promote_item_title, TextView::class.java)
