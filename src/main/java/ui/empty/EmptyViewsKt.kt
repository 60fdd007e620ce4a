/*
 * Hands the receiver and tv_empty_content, taken from the svideo video component's R class, to
 * g_2.a as a TextView.
 */
package ui.empty

import android.view.View
import android.widget.TextView
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.g_2

fun View.findEmptyContent(): TextView = g_2.a(this, R.id.tv_empty_content, TextView::class.java)
