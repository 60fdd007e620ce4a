/*
 * View extensions that pass the receiver, one of five trade ids from com.velvonix.v2.R and
 * TextView to g_2.a, each returning a non-null TextView.
 */
package app.ui.trade

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findTradeDesc(): TextView = g_2.a(this, R.id.tv_trade_desc, TextView::class.java)

fun View.findTradeStatus(): TextView = g_2.a(this, R.id.tv_trade_status, TextView::class.java)

fun View.findTradeTime(): TextView = g_2.a(this, R.id.tv_trade_time, TextView::class.java)

fun View.findTradeTitle(): TextView = g_2.a(this, R.id.tv_trade_title, TextView::class.java)

fun View.findTradeUser(): TextView = g_2.a(this, R.id.tv_trade_user, TextView::class.java)
