/*
 * Gives Activities and Fragments nullable accessors for widgets keyed by promote-item and payment
 * ids: price, tip, title, balance checkbox, two pay buttons, dismiss icon, progress bar and three
 * more texts. Each public Activity and Fragment pair casts its receiver to b_2 and calls a private
 * inline b_2 extension of the same name. That extension passes the receiver, an id from
 * com.velvonix.v2.R and the widget class to p. Because those helpers are private and inline, their
 * body is copied into each public wrapper at compile time.
 */
package peldario

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

/**
 * This is declared ahead of its public wrappers at the end of the file; the order of top-level
 * declarations in Kotlin has no effect on resolution.
 */
private inline fun b_2.promoteItemPrice(): TextView? {
    return p(this, R.id.tv_promote_item_price, TextView::class.java);
}

/**
 * The cast to b_2 throws ClassCastException when the Activity does not implement b_2, so only such
 * Activities may call this.
 */
public fun Activity.promoteItemTip(): TextView? {
    return (this as b_2).promoteItemTip();
}

/**
 * After the cast the static receiver is b_2, so the private b_2 extension is chosen and this
 * function does not call itself.
 */
public fun Fragment.promoteItemTip(): TextView? {
    return (this as b_2).promoteItemTip();
}

private inline fun b_2.promoteItemTip(): TextView? {
    return p(this, R.id.tv_promote_item_tip, TextView::class.java);
}

public fun Activity.promoteItemTitle(): TextView? {
    return (this as b_2).promoteItemTitle();
}

public fun Fragment.promoteItemTitle(): TextView? {
    return (this as b_2).promoteItemTitle();
}

private inline fun b_2.promoteItemTitle(): TextView? {
    return p(this, R.id.tv_promote_item_title, TextView::class.java);
}

/**
 * Unlike its neighbours this returns CheckBox?, and the class argument and the declared return
 * type change together.
 */
public fun Activity.promoteItemBalance(): CheckBox? {
    return (this as b_2).promoteItemBalance();
}

public fun Fragment.promoteItemBalance(): CheckBox? {
    return (this as b_2).promoteItemBalance();
}

private inline fun b_2.promoteItemBalance(): CheckBox? {
    return p(this, R.id.cb_promote_item_balance, CheckBox::class.java);
}

public fun Activity.alipayButton(): ImageButton? {
    return (this as b_2).alipayButton();
}

public fun Fragment.alipayButton(): ImageButton? {
    return (this as b_2).alipayButton();
}

private inline fun b_2.alipayButton(): ImageButton? {
    return p(this, R.id.ib_promote_alipay, ImageButton::class.java);
}

public fun Activity.wechatPayButton(): ImageButton? {
    return (this as b_2).wechatPayButton();
}

public fun Fragment.wechatPayButton(): ImageButton? {
    return (this as b_2).wechatPayButton();
}

private inline fun b_2.wechatPayButton(): ImageButton? {
    return p(this, R.id.ib_promote_wechat_pay, ImageButton::class.java);
}

/**
 * The dismiss control is an IconicsImageView from the mikepenz iconics library, so callers of this
 * getter need that library available.
 */
public fun Activity.promoteItemDismiss(): IconicsImageView? {
    return (this as b_2).promoteItemDismiss();
}

public fun Fragment.promoteItemDismiss(): IconicsImageView? {
    return (this as b_2).promoteItemDismiss();
}

private inline fun b_2.promoteItemDismiss(): IconicsImageView? {
    return p(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java);
}

public fun Activity.promoteItemProgress(): ProgressBar? {
    return (this as b_2).promoteItemProgress();
}

public fun Fragment.promoteItemProgress(): ProgressBar? {
    return (this as b_2).promoteItemProgress();
}

private inline fun b_2.promoteItemProgress(): ProgressBar? {
    return p(this, R.id.pb_promote_item_progress, ProgressBar::class.java);
}

public fun Activity.confirmPayText(): TextView? {
    return (this as b_2).confirmPayText();
}

public fun Fragment.confirmPayText(): TextView? {
    return (this as b_2).confirmPayText();
}

private inline fun b_2.confirmPayText(): TextView? {
    return p(this, R.id.tv_confirm_pay, TextView::class.java);
}

public fun Activity.payTaskTitle(): TextView? {
    return (this as b_2).payTaskTitle();
}

public fun Fragment.payTaskTitle(): TextView? {
    return (this as b_2).payTaskTitle();
}

private inline fun b_2.payTaskTitle(): TextView? {
    return p(this, R.id.tv_pay_task_title, TextView::class.java);
}

public fun Activity.priceTip(): TextView? {
    return (this as b_2).priceTip();
}

public fun Fragment.priceTip(): TextView? {
    return (this as b_2).priceTip();
}

private inline fun b_2.priceTip(): TextView? {
    return p(this, R.id.tv_price_tip, TextView::class.java);
}

/**
 * These are the public wrappers for the price helper declared at the top, and the Fragment
 * overload below follows the same b_2 cast rule.
 */
public fun Activity.promoteItemPrice(): TextView? {
    return (this as b_2).promoteItemPrice();
}

public fun Fragment.promoteItemPrice(): TextView? {
    return (this as b_2).promoteItemPrice();
}
