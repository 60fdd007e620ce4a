/*
 * Gives activities and fragments typed accessors for the promote item widgets, using the same
 * pattern. Each public function casts its receiver to b_2 and calls p with the receiver, one R.id
 * constant and the expected class. Each of the seven ids has a private b_2 form plus Activity and
 * Fragment forms, and these must stay in step.
 */
package app.promote4

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.library.ui.PayFromLayout
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

// Activities and fragments are expected to implement the Kace owner type, which caches the lookups
private fun b_2.findDismissIcon(): IconicsImageView =
    p(this, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)

/**
 * IconicsImageView comes from the mikepenz iconics library, so the dismiss icon comes back with
 * that type rather than as a plain ImageView.
 */
public fun Activity.findDismissIcon(): IconicsImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)
}

public fun Fragment.findDismissIcon(): IconicsImageView {
    val owner = this as b_2
    return owner.p(owner, R.id.iv_promote_item_dismiss, IconicsImageView::class.java)
}

private fun b_2.findProgressBar(): ProgressBar =
    p(this, R.id.pb_promote_item_progress, ProgressBar::class.java)

public fun Activity.findProgressBar(): ProgressBar {
    val owner = this as b_2
    return owner.p(owner, R.id.pb_promote_item_progress, ProgressBar::class.java)
}

public fun Fragment.findProgressBar(): ProgressBar {
    val owner = this as b_2
    return owner.p(owner, R.id.pb_promote_item_progress, ProgressBar::class.java)
}

private fun b_2.findPayFromLayout(): PayFromLayout =
    p(this, R.id.pfl_pay_from, PayFromLayout::class.java)

/**
 * PayFromLayout comes from com.velvonix.library.ui. Passing its class to p types the result as
 * that layout, so callers need no downcast.
 */
public fun Activity.findPayFromLayout(): PayFromLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.pfl_pay_from, PayFromLayout::class.java)
}

public fun Fragment.findPayFromLayout(): PayFromLayout {
    val owner = this as b_2
    return owner.p(owner, R.id.pfl_pay_from, PayFromLayout::class.java)
}

private fun b_2.findConfirmPayText(): TextView =
    p(this, R.id.tv_confirm_pay, TextView::class.java)

public fun Activity.findConfirmPayText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_confirm_pay, TextView::class.java)
}

public fun Fragment.findConfirmPayText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_confirm_pay, TextView::class.java)
}

private fun b_2.findPriceText(): TextView =
    p(this, R.id.tv_promote_item_price, TextView::class.java)

public fun Activity.findPriceText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_promote_item_price, TextView::class.java)
}

public fun Fragment.findPriceText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_promote_item_price, TextView::class.java)
}

private fun b_2.findTipText(): TextView =
    p(this, R.id.tv_promote_item_tip_blue, TextView::class.java)

/**
 * Callers use the name findTipText, but p receives the id tv_promote_item_tip_blue. Searching the
 * layout for the function name will not find the view.
 */
public fun Activity.findTipText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_promote_item_tip_blue, TextView::class.java)
}

public fun Fragment.findTipText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_promote_item_tip_blue, TextView::class.java)
}

private fun b_2.findTitleText(): TextView =
    p(this, R.id.tv_promote_item_title, TextView::class.java)

/**
 * This extension takes Activity rather than a specific activity class, so it compiles for any
 * activity. Only the runtime cast enforces that the activity is a b_2.
 */
public fun Activity.findTitleText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_promote_item_title, TextView::class.java)
}

public fun Fragment.findTitleText(): TextView {
    val owner = this as b_2
    return owner.p(owner, R.id.tv_promote_item_title, TextView::class.java)
}
