/*
 * Passes the receiver View, the tv_operate_obravio id and the TextView class to g_2.a.
 */
package app.obravio.views

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.getOperateObravioText() = g_2.a(this, R.id.tv_operate_obravio, TextView::class.java)
