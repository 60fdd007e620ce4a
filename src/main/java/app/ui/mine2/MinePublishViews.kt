/*
 * Passes the receiver view, R.id.activity_mine_publish and RelativeLayout's class to g_2.a.
 */
package app.ui.mine2

import android.view.View
import android.widget.RelativeLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.getActivityMinePublish() = g_2.a(this, R.id.activity_mine_publish,RelativeLayout::class.java)
