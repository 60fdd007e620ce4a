/*
 * Exposes the share bid bar's views as properties on Activity and Fragment: clear and commit
 * Buttons, content, money and phone inputs, and a cancel TextView. Each public pair casts its
 * receiver to b_2 and reads a private b_2 property. That property calls p with the view's id and
 * class. The private properties are visible only inside this file, so the public pairs are how
 * other code reaches them.
 */
package ui.share.bid

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * These are custom getters with no backing field, so every read casts again and calls p again. A
 * receiver that is not a b_2 throws ClassCastException.
 */
val Activity.shareBidClear get(): Button = (this as b_2).shareBidClear

val Fragment.shareBidClear get(): Button = (this as b_2).shareBidClear

private val b_2.shareBidClear: Button get() = p(this, R.id.bt_share_bid_clear, Button::class.java)

val Activity.shareBidCommit get(): Button = (this as b_2).shareBidCommit

val Fragment.shareBidCommit get(): Button = (this as b_2).shareBidCommit

private val b_2.shareBidCommit: Button get() = p(this, R.id.bt_share_bid_commit, Button::class.java)

val Activity.shareBidContentInput get(): EditText = (this as b_2).shareBidContentInput

val Fragment.shareBidContentInput get(): EditText = (this as b_2).shareBidContentInput

private val b_2.shareBidContentInput: EditText
    get() = p(this, R.id.et_share_bid_bar_content, EditText::class.java)

/**
 * The money, content and phone inputs are returned as EditText, not as their text, so reading
 * their values is left to callers.
 */
val Activity.shareBidMoneyInput get(): EditText = (this as b_2).shareBidMoneyInput

val Fragment.shareBidMoneyInput get(): EditText = (this as b_2).shareBidMoneyInput

private val b_2.shareBidMoneyInput: EditText get() = p(this, R.id.et_share_bid_bar_money, EditText::class.java)

val Activity.shareBidPhoneInput get(): EditText = (this as b_2).shareBidPhoneInput

val Fragment.shareBidPhoneInput get(): EditText = (this as b_2).shareBidPhoneInput

private val b_2.shareBidPhoneInput: EditText get() = p(this, R.id.et_share_bid_bar_phone, EditText::class.java)

val Activity.shareBidCancelText get(): TextView = (this as b_2).shareBidCancelText

val Fragment.shareBidCancelText get(): TextView = (this as b_2).shareBidCancelText

private val b_2.shareBidCancelText: TextView
    get() = p(this, R.id.tv_share_bid_cancle, TextView::class.java)
