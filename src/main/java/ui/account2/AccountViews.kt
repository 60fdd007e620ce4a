/*
 * Adds ImageView properties to any View, each getter passing g_2.a the receiver, a
 * com.velvonix.v2.R id and ImageView::class.
 */
package ui.account2

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.addAccountImage: ImageView
    get() = g_2.a(this, R.id.iv_add_account, ImageView::class.java)

val View.cashAccountImage: ImageView
    get() = g_2.a(this, R.id.iv_cash_account, ImageView::class.java)
