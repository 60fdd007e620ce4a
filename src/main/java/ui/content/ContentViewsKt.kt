package ui.content

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * tvContent resolves against com.velvonix.v2.R.
 */
fun View.findContent() = g_2.a(this, R.id.tvContent, TextView::class.java)
