/*
 * Two View extensions, both typed ImageView, that hand the receiver and an id from
 * com.velvonix.v2.R to g_2.a.
 */
package ui.background

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.backgroundImage(): ImageView = g_2.a(this, R.id.iv_back_ground, ImageView::class.java)

fun View.closeImage(): ImageView = g_2.a(this, R.id.iv_close, ImageView::class.java)
