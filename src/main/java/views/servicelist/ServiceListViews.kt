/*
 * Wraps g_2.a calls for the service list ids in View extensions, each returning the result typed
 * as the Class it passes. They cover one CoordinatorLayout, two Buttons, an ImageView, two
 * LinearLayouts and a RelativeLayout, with no shared state.
 */
package views.servicelist

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * views.taskdetail requests this same R.id.main_content as a LinearLayout through
 * findMainContentLayout, so use the accessor whose class matches the layout in use.
 */
fun View.findMainContent(): CoordinatorLayout = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)

fun View.findServiceListTipButton(): Button = g_2.a(this, R.id.bt_service_list_tip, Button::class.java)

fun View.findServiceListTip1Button(): Button = g_2.a(this, R.id.bt_service_list_tip1, Button::class.java)

fun View.findServiceListTipImage(): ImageView = g_2.a(this, R.id.iv_service_list_tip, ImageView::class.java)

fun View.findServiceListTipLayout(): LinearLayout = g_2.a(this, R.id.ll_service_list_tip, LinearLayout::class.java)

fun View.findServiceListToPubLayout(): LinearLayout = g_2.a(this, R.id.ll_service_list_to_pub, LinearLayout::class.java)

fun View.findServiceListTip1Relative(): RelativeLayout = g_2.a(this, R.id.rl_service_list_tip1, RelativeLayout::class.java)
