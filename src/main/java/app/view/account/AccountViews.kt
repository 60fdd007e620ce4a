/*
 * Exposes the account header's avatar, name, money and layout views as read-only extension
 * properties on View. Each getter passes its receiver, a layout id and the expected widget class
 * to g_2.a and returns the result typed as that class. None has a backing field, so every read
 * repeats the call.
 */
package app.view.account

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.accountAvatar: ImageView
    get() = g_2.a(this, R.id.iv_account_avatar, ImageView::class.java)

val View.accountLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_mine_account, LinearLayout::class.java)

val View.accountHeadLayout: RelativeLayout
    get() = g_2.a(this, R.id.ll_mine_account_head, RelativeLayout::class.java)

val View.accountMoney: TextView
    get() = g_2.a(this, R.id.tv_account_money, TextView::class.java)

val View.accountName: TextView
    get() = g_2.a(this, R.id.tv_account_name, TextView::class.java)
