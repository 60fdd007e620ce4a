/*
 * Supplies View extension functions for the publish-success screen: three push-choice Buttons, two
 * ImageViews, an actions LinearLayout and two TextViews, each fetched by its com.velvonix.v2.R id
 * through the kace lookup with the matching widget class.
 */
package app.ui.publish2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views are looked up by id through the kace runtime.

fun View.findPublishToPushHomeButton(): Button = g_2.a(this, R.id.bt_publish_to_push_home, Button::class.java)

fun View.findPublishToPushListButton(): Button = g_2.a(this, R.id.bt_publish_to_push_list, Button::class.java)

fun View.findPublishToPushNoneButton(): Button = g_2.a(this, R.id.bt_publish_to_push_none, Button::class.java)

/**
 * The delete control is looked up as an ImageView, so code that expects a Button here would not
 * match this return type.
 */
fun View.findPublishToPushDeleteImage(): ImageView = g_2.a(this, R.id.iv_publish_to_push_delete, ImageView::class.java)

fun View.findSuccessImage(): ImageView = g_2.a(this, R.id.iv_success, ImageView::class.java)

fun View.findActionsLayout(): LinearLayout = g_2.a(this, R.id.ll_actions, LinearLayout::class.java)

fun View.findSuccessShareText(): TextView = g_2.a(this, R.id.tv_success_share, TextView::class.java)

fun View.findSuccessTipText(): TextView = g_2.a(this, R.id.tv_success_tip, TextView::class.java)
