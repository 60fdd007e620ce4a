/*
 * Looks up promotion and payment widgets by id beneath a receiver view: a balance check box, two
 * payment image buttons, a dismiss icon from the Iconics library, a progress bar and several text
 * views. Each call searches the subtree again.
 */
package ui.promote

import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromoteBalanceCheckBox(): CheckBox {
    return findViewById(R.id.cb_promote_item_balance)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromoteAlipayButton(): ImageButton {
    return findViewById(R.id.ib_promote_alipay)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromoteWechatPayButton(): ImageButton {
    return findViewById(R.id.ib_promote_wechat_pay)
}

/**
 * Returned as plain View, so any widget class under this id is accepted.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.findChangePercentView(): View {
    return findViewById(R.id.in_change_percent)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromoteDismissIcon(): IconicsImageView {
    return findViewById(R.id.iv_promote_item_dismiss)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromoteProgressBar(): ProgressBar {
    return findViewById(R.id.pb_promote_item_progress)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findConfirmPay(): TextView {
    return findViewById(R.id.tv_confirm_pay)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPayTaskTitle(): TextView {
    return findViewById(R.id.tv_pay_task_title)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromotePrice(): TextView {
    return findViewById(R.id.tv_promote_item_price)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromoteTip(): TextView {
    return findViewById(R.id.tv_promote_item_tip)
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.findPromoteTitle(): TextView {
    return findViewById(R.id.tv_promote_item_title)
}
