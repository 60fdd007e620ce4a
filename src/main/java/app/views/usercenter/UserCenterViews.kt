/*
 * Gives any View typed access to an action badge ImageView and a user center push TextView through
 * g_2.a.
 */
package app.views.usercenter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.getActionBadgeView(): ImageView = g_2.a(this, R.id.iv_action_badge, ImageView::class.java)

fun View.getUserCenterPushView(): TextView = g_2.a(this, R.id.tv_user_center_push, TextView::class.java)
