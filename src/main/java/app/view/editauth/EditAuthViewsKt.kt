/*
 * Forwards the receiver view, the iv_edit_auth_item id and ImageView to g_2.a unchanged.
 */
package app.view.editauth

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findIvEditAuthItem() = g_2.a(this, R.id.iv_edit_auth_item, ImageView::class.java)
