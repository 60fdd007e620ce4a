/*
 * Typed accessors for the auth screen's widgets on a View receiver. Each passes the receiver, an
 * id from com.velvonix.v2.R and the matching class literal to g_2.a.
 */
package app.auth2

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The result is typed as Button, so callers can set click handling without a cast.
 */
fun View.findSubmitAuthTypeButton():Button = g_2.a(this, R.id.bt_submit_auth_type, Button::class.java)

fun View.findAuthContainer():LinearLayout = g_2.a(this, R.id.ll_auth_container, LinearLayout::class.java)

fun View.findAuthImageContainer():LinearLayout = g_2.a(this, R.id.ll_auth_image_container, LinearLayout::class.java)

fun View.findAuthRoleContainer():LinearLayout = g_2.a(this, R.id.ll_auth_role, LinearLayout::class.java)

fun View.findAuthRoleText():TextView = g_2.a(this, R.id.tv_auth_role, TextView::class.java)

fun View.findAuthRoleContentText():TextView = g_2.a(this, R.id.tv_auth_role_content, TextView::class.java)
