/*
 * Two TextView accessors on a View receiver, for the ids receive and refuse from
 * com.velvonix.v2.R.
 */
package app.receive

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findReceiveText():TextView = g_2.a(this, R.id.receive, TextView::class.java)

fun View.findRefuseText():TextView = g_2.a(this, R.id.refuse, TextView::class.java)
