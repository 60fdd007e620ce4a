/*
 * Gives any View three typed accessors for permission-tip TextViews, each passing the receiver, an
 * R.id constant and TextView::class.java to g_2.a.
 */
package app.avchat5

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

inline fun View.findPermissionTip1(): TextView = g_2.a(this, R.id.avchat_permission_tip_1, TextView::class.java)

inline fun View.findPermissionTip2(): TextView = g_2.a(this, R.id.avchat_permission_tip_2, TextView::class.java)

inline fun View.findPermissionTip3(): TextView = g_2.a(this, R.id.avchat_permission_tip_3, TextView::class.java)
