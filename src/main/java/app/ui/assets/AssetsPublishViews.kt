/*
 * Extension functions on View: each passes the receiver, one R.id value and a widget class to
 * g_2.a and returns what that call returns.
 */
package app.ui.assets

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Button is the only class passed here that isn't a container.
 */
fun View.getBtPubAssIntroduce() = g_2.a(this, R.id.bt_pub_ass_introduce, Button::class.java)

fun View.getLlAssetsImageContainer() = g_2.a(this, R.id.ll_assets_image_container,LinearLayout::class.java)

fun View.getLlPubAssContainer() = g_2.a(this, R.id.ll_pub_ass_container,LinearLayout::class.java)

fun View.getNestPubAssets() = g_2.a(this, R.id.nest_pub_assets, NestedScrollView::class.java)
