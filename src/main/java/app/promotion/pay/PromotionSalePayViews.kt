/*
 * Exposes the seven promotion pay views as properties on Activity and Fragment. Each public getter
 * casts its receiver to b_2, which throws ClassCastException for any other host. It then calls the
 * private b_2 extension, which passes the receiver, an id from com.velvonix.v2.R and the expected
 * class to p.
 */
package app.promotion.pay

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The dismiss control is typed as the iconics library's IconicsImageView, not a plain ImageView.
 */
val Activity.promoteItemDismiss: IconicsImageView
    get() = (this as b_2).promoteItemDismiss

val Fragment.promoteItemDismiss: IconicsImageView
    get() = (this as b_2).promoteItemDismiss

private val b_2.promoteItemDismiss: IconicsImageView
    get() = p(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

val Activity.contentLayout: LinearLayout
    get() = (this as b_2).contentLayout

val Fragment.contentLayout: LinearLayout
    get() = (this as b_2).contentLayout

private val b_2.contentLayout: LinearLayout
    get() = p(this, R.id.ll_content, LinearLayout::class.java)

val Activity.titleLayout: LinearLayout
    get() = (this as b_2).titleLayout

val Fragment.titleLayout: LinearLayout
    get() = (this as b_2).titleLayout

private val b_2.titleLayout: LinearLayout
    get() = p(this, R.id.ll_title, LinearLayout::class.java)

/**
 * The property name progressBar differs from its id pb_promote_item_progress, so search by id when
 * matching layout to code.
 */
val Activity.progressBar: ProgressBar
    get() = (this as b_2).progressBar

val Fragment.progressBar: ProgressBar
    get() = (this as b_2).progressBar

private val b_2.progressBar: ProgressBar
    get() = p(this, R.id.pb_promote_item_progress, ProgressBar::class.java)

val Activity.payFromLayout: PayFromLayout
    get() = (this as b_2).payFromLayout

val Fragment.payFromLayout: PayFromLayout
    get() = (this as b_2).payFromLayout

/**
 * PayFromLayout is a view class from com.velvonix.library.ui, and the view under pfl_pay_from must
 * be of that type.
 */
private val b_2.payFromLayout: PayFromLayout
    get() = p(this, R.id.pfl_pay_from, PayFromLayout::class.java)

val Activity.confirmPay: TextView
    get() = (this as b_2).confirmPay

val Fragment.confirmPay: TextView
    get() = (this as b_2).confirmPay

/**
 * confirmPay is a TextView, so any click handling is attached to that text view.
 */
private val b_2.confirmPay: TextView
    get() = p(this, R.id.tv_confirm_pay, TextView::class.java)

val Activity.promoteItemPrice: TextView
    get() = (this as b_2).promoteItemPrice

val Fragment.promoteItemPrice: TextView
    get() = (this as b_2).promoteItemPrice

/**
 * The price is read through the same cast-then-lookup path as the other views.
 */
private val b_2.promoteItemPrice: TextView
    get() = p(this, R.id.tv_promote_item_price, TextView::class.java)
