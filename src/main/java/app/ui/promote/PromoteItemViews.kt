/*
 * Supplies View extension properties for the controls of a promotion item, such as its dismiss
 * icon, progress bar, payment source layout and price text. Each one is resolved through
 * findViewByIdCached on the receiver View, by id and expected class.
 */
package app.ui.promote

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached
import com.mikepenz.iconics.view.IconicsImageView

/**
 * Typed as the Iconics image view rather than ImageView, which gives callers its icon API without
 * a cast.
 */
val View.promoteItemDismiss: IconicsImageView
  get() = findViewByIdCached(R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

val View.promoteItemProgress: ProgressBar
  get() = findViewByIdCached(R.id.pb_promote_item_progress, ProgressBar::class.java)

val View.payFrom: PayFromLayout
  get() = findViewByIdCached(R.id.pfl_pay_from, PayFromLayout::class.java)

val View.confirmPay: TextView
  get() = findViewByIdCached(R.id.tv_confirm_pay, TextView::class.java)

val View.promoteItemPrice: TextView
  get() = findViewByIdCached(R.id.tv_promote_item_price, TextView::class.java)

val View.promoteItemTipBlue: TextView
  get() = findViewByIdCached(R.id.tv_promote_item_tip_blue, TextView::class.java)

val View.promoteItemTitle: TextView
  get() = findViewByIdCached(R.id.tv_promote_item_title, TextView::class.java)
