/*
 * Two View extensions fetch a push item's ImageView and name TextView by id through g_2.a, typed.
 */
package ui.pushitem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public fun View.findPushItemImage(): ImageView = g_2.a(this, R.id.iv_push_item_img, ImageView::class.java)

public fun View.findPushItemName(): TextView = g_2.a(this, R.id.tv_push_item_name, TextView::class.java)
