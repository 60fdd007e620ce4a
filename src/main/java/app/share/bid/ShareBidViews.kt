/*
 * Provides typed getters on View for the share bid form's buttons, edit fields and cancel text.
 * Each read calls g_2.a with the receiver, a resource id and the widget class.
 */
package app.share.bid

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// --------------------------- View ---------------------------
val View.btShareBidClear
    get() = g_2.a(this, R.id.bt_share_bid_clear, Button::class.java)

val View.btShareBidCommit
    get() = g_2.a(this, R.id.bt_share_bid_commit, Button::class.java)

/**
 * Because this is a getter, g_2.a runs again on every access rather than once.
 */
val View.etShareBidBarContent
    get() = g_2.a(this, R.id.et_share_bid_bar_content, EditText::class.java)

val View.etShareBidBarMoney
    get() = g_2.a(this, R.id.et_share_bid_bar_money, EditText::class.java)

val View.etShareBidBarPhone
    get() = g_2.a(this, R.id.et_share_bid_bar_phone, EditText::class.java)

val View.tvShareBidCancle
    get() = g_2.a(this, R.id.tv_share_bid_cancle, TextView::class.java)
