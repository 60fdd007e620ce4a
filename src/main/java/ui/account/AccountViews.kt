/*
 * Three View extensions. Each one passes the receiver, an id from com.velvonix.v2.R and the class
 * it returns to g_2.a, and returns that result with the declared type.
 */
package ui.account

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.addAccountIcon(): IconicsImageView = g_2.a(this, R.id.iiv_add_account, IconicsImageView::class.java)

fun View.accountListContainer(): LinearLayout = g_2.a(this, R.id.ll_account_list_container, LinearLayout::class.java)

fun View.addAccountContainer(): RelativeLayout = g_2.a(this, R.id.rl_add_account, RelativeLayout::class.java)
