/*
 * Single accessor fetching a TextView by app R.id through g_2.a.
 */
package app.operate

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2

fun View.getOperateContinuePub(): TextView = g_2.a(this, ViewIds.tv_operate_continue_pub, TextView::class.java)
