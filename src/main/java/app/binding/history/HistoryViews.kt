/*
 * Exposes the tv_history TextView of any View through an extension function.
 */
package app.binding.history

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findHistoryText(): TextView = g_2.a(this, R.id.tv_history, TextView::class.java)
