/*
 * Fetches the service-detail widgets from an Activity or a Fragment rather than from a View. Each
 * widget has a public Activity entry point and a public Fragment entry point. Both cast the
 * receiver to b_2 and call one private inline helper, which passes the b_2, the id and the class
 * to p. The as cast throws ClassCastException at run time when the receiver is not a b_2.
 */
package ui.servicedetail

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.b_2

public fun Activity.findServiceButtonInActivity(): Button = (this as b_2).findServiceButton()

public fun Fragment.findServiceButtonInFragment(): Button = (this as b_2).findServiceButton()

/**
 * Because this helper is private and inline, its body is copied into both public callers, so the
 * Activity and Fragment versions share one id and class.
 */
private inline fun b_2.findServiceButton(): Button = p(this, R.id.button_service, Button::class.java)

public fun Activity.findServiceIconImageInActivity(): XCRoundRectImageView = (this as b_2).findServiceIconImage()

public fun Fragment.findServiceIconImageInFragment(): XCRoundRectImageView = (this as b_2).findServiceIconImage()

/**
 * Returns the custom XCRoundRectImageView type, so callers get that view's own methods without a
 * cast.
 */
private inline fun b_2.findServiceIconImage(): XCRoundRectImageView =
      p(this, R.id.iv_detail_icon_service, XCRoundRectImageView::class.java)

public fun Activity.findExpertContainerLayoutInActivity(): LinearLayout = (this as b_2).findExpertContainerLayout()

public fun Fragment.findExpertContainerLayoutInFragment(): LinearLayout = (this as b_2).findExpertContainerLayout()

/**
 * Follows the same two-entry pattern: adding a widget here takes one private helper plus an
 * Activity wrapper and a Fragment wrapper.
 */
private inline fun b_2.findExpertContainerLayout(): LinearLayout =
      p(this, R.id.ll_service_detail_expert_container, LinearLayout::class.java)

public fun Activity.findServiceNameTextInActivity(): TextView = (this as b_2).findServiceNameText()

public fun Fragment.findServiceNameTextInFragment(): TextView = (this as b_2).findServiceNameText()

private inline fun b_2.findServiceNameText(): TextView =
      p(this, R.id.tv_detail_name_service, TextView::class.java)

public fun Activity.findServiceNumberTextInActivity(): TextView = (this as b_2).findServiceNumberText()

public fun Fragment.findServiceNumberTextInFragment(): TextView = (this as b_2).findServiceNumberText()

private inline fun b_2.findServiceNumberText(): TextView =
      p(this, R.id.tv_detail_number_service, TextView::class.java)

public fun Activity.findServicePhoneTextInActivity(): TextView = (this as b_2).findServicePhoneText()

public fun Fragment.findServicePhoneTextInFragment(): TextView = (this as b_2).findServicePhoneText()

private inline fun b_2.findServicePhoneText(): TextView =
      p(this, R.id.tv_detail_phone_service, TextView::class.java)
