/*
 * Gives typed access to eleven views of a system notification item: title content layout, top and
 * bottom lines, agree and reject buttons, the sender's head image and name text, content text,
 * time text, and the operator layout and its result text. Each view has one Activity getter and
 * one Fragment getter. Both cast the receiver to b_2, which throws ClassCastException for a
 * receiver that does not implement it. Both then call one private inline helper that passes the
 * receiver, the view's resource id and its expected class to p.
 */
package message.notification.view

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

// Views of the system notification item layout, looked up through the kace view cache of the owning Activity or Fragment.

fun Activity.getTitleContentLayout(): RelativeLayout = (this as b_2).findTitleContentLayout()

fun Fragment.getTitleContentLayout(): RelativeLayout = (this as b_2).findTitleContentLayout()

/**
 * The class given here has to agree with the declared return type, because p's result is returned
 * directly as a RelativeLayout.
 */
private inline fun b_2.findTitleContentLayout(): RelativeLayout
        = p(this, R.id.title_content_layout, RelativeLayout::class.java)

fun Activity.getTopLine(): View = (this as b_2).findTopLine()

fun Fragment.getTopLine(): View = (this as b_2).findTopLine()

/**
 * Typed only as View, so callers get no subtype methods on the top line; the bottom line below
 * works the same way.
 */
private inline fun b_2.findTopLine(): View
        = p(this, R.id.top_line, View::class.java)

fun Activity.getAgreeButton(): Button = (this as b_2).findAgreeButton()

fun Fragment.getAgreeButton(): Button = (this as b_2).findAgreeButton()

/**
 * The agree and reject buttons are looked up by separate ids, agree and reject, each with its own
 * getter pair.
 */
private inline fun b_2.findAgreeButton(): Button
        = p(this, R.id.agree, Button::class.java)

fun Activity.getBottomLine(): View = (this as b_2).findBottomLine()

fun Fragment.getBottomLine(): View = (this as b_2).findBottomLine()

private inline fun b_2.findBottomLine(): View
        = p(this, R.id.bottom_line, View::class.java)

fun Activity.getContentText(): TextView = (this as b_2).findContentText()

fun Fragment.getContentText(): TextView = (this as b_2).findContentText()

private inline fun b_2.findContentText(): TextView
        = p(this, R.id.content_text, TextView::class.java)

fun Activity.getFromAccountHeadImage(): HeadImageView = (this as b_2).findFromAccountHeadImage()

fun Fragment.getFromAccountHeadImage(): HeadImageView = (this as b_2).findFromAccountHeadImage()

/**
 * HeadImageView comes from the NIM UI kit, so that class is passed as the expected type for this
 * id.
 */
private inline fun b_2.findFromAccountHeadImage(): HeadImageView
        = p(this, R.id.from_account_head_image, HeadImageView::class.java)

fun Activity.getFromAccountText(): TextView = (this as b_2).findFromAccountText()

fun Fragment.getFromAccountText(): TextView = (this as b_2).findFromAccountText()

private inline fun b_2.findFromAccountText(): TextView
        = p(this, R.id.from_account_text, TextView::class.java)

fun Activity.getNotificationTime(): TextView = (this as b_2).findNotificationTime()

fun Fragment.getNotificationTime(): TextView = (this as b_2).findNotificationTime()

private inline fun b_2.findNotificationTime(): TextView
        = p(this, R.id.notification_time, TextView::class.java)

fun Activity.getOperatorLayout(): LinearLayout = (this as b_2).findOperatorLayout()

fun Fragment.getOperatorLayout(): LinearLayout = (this as b_2).findOperatorLayout()

/**
 * The operator layout is typed as LinearLayout, and its result text is fetched through a getter
 * pair of its own.
 */
private inline fun b_2.findOperatorLayout(): LinearLayout
        = p(this, R.id.operator_layout, LinearLayout::class.java)

fun Activity.getOperatorResult(): TextView = (this as b_2).findOperatorResult()

fun Fragment.getOperatorResult(): TextView = (this as b_2).findOperatorResult()

private inline fun b_2.findOperatorResult(): TextView
        = p(this, R.id.operator_result, TextView::class.java)

fun Activity.getRejectButton(): Button = (this as b_2).findRejectButton()

fun Fragment.getRejectButton(): Button = (this as b_2).findRejectButton()

/**
 * Last of the eleven helpers; as with the others, inlining copies this body into both
 * getRejectButton overloads.
 */
private inline fun b_2.findRejectButton(): Button
        = p(this, R.id.reject, Button::class.java)
