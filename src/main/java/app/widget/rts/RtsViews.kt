/*
 * A single View extension returning the rts_text TextView through g_2.a.
 */
package app.widget.rts

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findRtsText(): TextView = g_2.a(this, R.id.rts_text, TextView::class.java)
