/*
 * Gives any View typed accessors for a notification row. These cover the sender avatar and name,
 * content text, time, title layout, top and bottom lines, the operator layout, the agree and
 * reject buttons and the operator result text. Every accessor passes one id from the app's R class
 * together with the matching widget class to g_2.a, and returns that value already typed, so
 * callers need no cast.
 */
package notification.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

fun View.findAgreeButton(): Button = g_2.a(this, R.id.agree, Button::class.java)

fun View.findBottomLine(): View = g_2.a(this, R.id.bottom_line, View::class.java)

fun View.findContentText(): TextView = g_2.a(this, R.id.content_text, TextView::class.java)

/**
 * The avatar is typed as the UI kit's HeadImageView rather than a plain ImageView.
 */
fun View.findFromAccountHead(): HeadImageView = g_2.a(this, R.id.from_account_head_image, HeadImageView::class.java)

fun View.findFromAccountText(): TextView = g_2.a(this, R.id.from_account_text, TextView::class.java)

fun View.findNotificationTime(): TextView = g_2.a(this, R.id.notification_time, TextView::class.java)

fun View.findOperatorLayout(): LinearLayout = g_2.a(this, R.id.operator_layout, LinearLayout::class.java)

fun View.findOperatorResult(): TextView = g_2.a(this, R.id.operator_result, TextView::class.java)

fun View.findRejectButton(): Button = g_2.a(this, R.id.reject, Button::class.java)

fun View.findTitleContentLayout(): RelativeLayout = g_2.a(this, R.id.title_content_layout, RelativeLayout::class.java)

fun View.findTopLine(): View = g_2.a(this, R.id.top_line, View::class.java)
