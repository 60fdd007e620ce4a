package app.home.action

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * Ids resolve from com.velvonix.v2.component.home.R. Changing the root's layout type means updating
 * RelativeLayout in both places on this line.
 */
fun View.findHomeAction():RelativeLayout = g_2.a(this, R.id.home_action, RelativeLayout::class.java)

fun View.findHomeActionIcon():ImageView = g_2.a(this, R.id.home_action_icon, ImageView::class.java)

fun View.findHomeActionName():TextView = g_2.a(this, R.id.home_action_name, TextView::class.java)
