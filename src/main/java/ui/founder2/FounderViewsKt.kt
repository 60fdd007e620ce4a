/*
 * Two View extensions that pass the receiver, an id from com.velvonix.v2.R and a widget class to
 * g_2.a, returning that type.
 */
package ui.founder2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findFounderContainer(): LinearLayout = g_2.a(this, R.id.ll_founder, LinearLayout::class.java)

fun View.findFounderConfirm(): TextView = g_2.a(this, R.id.tv_confirm_founder, TextView::class.java)
