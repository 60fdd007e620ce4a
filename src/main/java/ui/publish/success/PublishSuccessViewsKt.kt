/*
 * Lookups for the publish-success layout in the meet component: a success ImageView, a Button and
 * a tip TextView, each paired with its class for g_2.a.
 */
package ui.publish.success

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

/**
 * These ids come from com.velvonix.v2.component.meet.R, not com.velvonix.v2.R.
 */
fun View.findSuccessIcon() = g_2.a(this, R.id.iv_success, ImageView::class.java)

fun View.findPublishButton() = g_2.a(this, R.id.bt_publish_success, Button::class.java)

fun View.findSuccessTip() = g_2.a(this, R.id.tv_success_tip, TextView::class.java)
