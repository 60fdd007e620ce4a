/*
 * Passes the receiver view, the ll_account_container id and LinearLayout to g_2.a, returning
 * whatever that call returns.
 */
package app.view.account2

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findLlAccountContainer() = g_2.a(this, R.id.ll_account_container, LinearLayout::class.java)
