/*
 * Two View extensions for a list row that type the ids icon and text1 from com.velvonix.v2.R as
 * ImageView and TextView via g_2.a.
 */
package ui.listitem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.listIcon(): ImageView = g_2.a(this, R.id.icon, ImageView::class.java)

fun View.listText(): TextView = g_2.a(this, R.id.text1, TextView::class.java)
