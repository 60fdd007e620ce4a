/*
 * Declares two View extensions that pass the head_item icon and info ids, with ImageView and
 * TextView, to g_2.a.
 */
package app.ui.head

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findItemIcon(): ImageView = g_2.a(this, R.id.iv_head_item_icon,
        ImageView::class.java)


fun View.findItemInfo(): TextView = g_2.a(this, R.id.tv_head_item_info,
        TextView::class.java)
