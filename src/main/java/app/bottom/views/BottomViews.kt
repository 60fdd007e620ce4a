/*
 * Hands the receiver, the ll_bottom_container id from com.velvonix.v2.R and LinearLayout's class
 * to g_2.a.
 */
package app.bottom.views

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findBottomContainer(): LinearLayout = g_2.a(this, R.id.ll_bottom_container, LinearLayout::class.java)
