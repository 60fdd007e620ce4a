/*
 * Gives any Activity or Fragment typed, nullable properties for the views of the pay-for-task
 * panel, such as a checkbox, image buttons, a progress bar and an Iconics icon. Every public
 * property casts its receiver to AndroidExtensionsBase and delegates to a private inline getter of
 * the same name. That getter calls findViewByIdCached with one layout id and the matching view
 * class. The cast is checked only at runtime, so a host without that interface throws
 * ClassCastException whenever one of these properties is read.
 */
package app.ui.paytask

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

// The host activity or fragment must implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.promoteItemPrice: TextView? get() = findViewByIdCached(this, R.id.tv_promote_item_price, TextView::class.java)

val Activity.promoteItemTip: TextView? get() = (this as AndroidExtensionsBase).promoteItemTip

val Fragment.promoteItemTip: TextView? get() = (this as AndroidExtensionsBase).promoteItemTip

private inline val AndroidExtensionsBase.promoteItemTip: TextView? get() = findViewByIdCached(this, R.id.tv_promote_item_tip, TextView::class.java)

val Activity.promoteItemTitle: TextView? get() = (this as AndroidExtensionsBase).promoteItemTitle

val Fragment.promoteItemTitle: TextView? get() = (this as AndroidExtensionsBase).promoteItemTitle

private inline val AndroidExtensionsBase.promoteItemTitle: TextView? get() = findViewByIdCached(this, R.id.tv_promote_item_title, TextView::class.java)

/**
 * Returned as CheckBox?, so callers can read and set its checked state directly but must handle a
 * null result first.
 */
val Activity.balanceCheckBox: CheckBox? get() = (this as AndroidExtensionsBase).balanceCheckBox

val Fragment.balanceCheckBox: CheckBox? get() = (this as AndroidExtensionsBase).balanceCheckBox

private inline val AndroidExtensionsBase.balanceCheckBox: CheckBox? get() = findViewByIdCached(this, R.id.cb_promote_item_balance, CheckBox::class.java)

/**
 * Typed as ImageButton, so callers can set click listeners and images without another cast.
 */
val Activity.alipayButton: ImageButton? get() = (this as AndroidExtensionsBase).alipayButton

val Fragment.alipayButton: ImageButton? get() = (this as AndroidExtensionsBase).alipayButton

private inline val AndroidExtensionsBase.alipayButton: ImageButton? get() = findViewByIdCached(this, R.id.ib_promote_alipay, ImageButton::class.java)

val Activity.wechatPayButton: ImageButton? get() = (this as AndroidExtensionsBase).wechatPayButton

val Fragment.wechatPayButton: ImageButton? get() = (this as AndroidExtensionsBase).wechatPayButton

private inline val AndroidExtensionsBase.wechatPayButton: ImageButton? get() = findViewByIdCached(this, R.id.ib_promote_wechat_pay, ImageButton::class.java)

/**
 * Typed as plain View, so only View members such as visibility and click listeners are reachable
 * without a cast.
 */
val Activity.changePercentView: View? get() = (this as AndroidExtensionsBase).changePercentView

val Fragment.changePercentView: View? get() = (this as AndroidExtensionsBase).changePercentView

private inline val AndroidExtensionsBase.changePercentView: View? get() = findViewByIdCached(this, R.id.in_change_percent, View::class.java)

/**
 * Requesting IconicsImageView here hands callers the library's own view type with no cast at the
 * call site.
 */
val Activity.dismissIcon: IconicsImageView? get() = (this as AndroidExtensionsBase).dismissIcon

val Fragment.dismissIcon: IconicsImageView? get() = (this as AndroidExtensionsBase).dismissIcon

private inline val AndroidExtensionsBase.dismissIcon: IconicsImageView? get() = findViewByIdCached(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

val Activity.progressBar: ProgressBar? get() = (this as AndroidExtensionsBase).progressBar

val Fragment.progressBar: ProgressBar? get() = (this as AndroidExtensionsBase).progressBar

/**
 * Inline, so this lookup body is expanded into both wrappers above rather than called as a
 * separate function.
 */
private inline val AndroidExtensionsBase.progressBar: ProgressBar? get() = findViewByIdCached(this, R.id.pb_promote_item_progress, ProgressBar::class.java)

val Activity.confirmPayText: TextView? get() = (this as AndroidExtensionsBase).confirmPayText

val Fragment.confirmPayText: TextView? get() = (this as AndroidExtensionsBase).confirmPayText

private inline val AndroidExtensionsBase.confirmPayText: TextView? get() = findViewByIdCached(this, R.id.tv_confirm_pay, TextView::class.java)

val Activity.payTaskTitle: TextView? get() = (this as AndroidExtensionsBase).payTaskTitle

val Fragment.payTaskTitle: TextView? get() = (this as AndroidExtensionsBase).payTaskTitle

private inline val AndroidExtensionsBase.payTaskTitle: TextView? get() = findViewByIdCached(this, R.id.tv_pay_task_title, TextView::class.java)

val Activity.promoteItemPrice: TextView? get() = (this as AndroidExtensionsBase).promoteItemPrice

/**
 * This Fragment twin of the wrapper above delegates to the private lookup declared at the top of
 * the file.
 */
val Fragment.promoteItemPrice: TextView? get() = (this as AndroidExtensionsBase).promoteItemPrice
