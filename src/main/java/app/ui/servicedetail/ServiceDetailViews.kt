/*
 * Exposes six views of the service detail layout as typed properties on any View: a button, a
 * rounded image, a LinearLayout container and three text views. Each getter passes its receiver,
 * one R.id value and the expected class to g_2.a, with no cast and no stored field.
 */
package app.ui.servicedetail

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views inside a plain View are looked up through the kace view cache.

val View.findServiceButton: Button
  get() = g_2.a(this, R.id.button_service, Button::class.java)

val View.findServiceIcon: XCRoundRectImageView
  get() = g_2.a(this, R.id.iv_detail_icon_service, XCRoundRectImageView::class.java)

val View.findServiceExpertContainer: LinearLayout
  get() = g_2.a(this, R.id.ll_service_detail_expert_container, LinearLayout::class.java)

val View.findServiceName: TextView
  get() = g_2.a(this, R.id.tv_detail_name_service, TextView::class.java)

val View.findServiceNumber: TextView
  get() = g_2.a(this, R.id.tv_detail_number_service, TextView::class.java)

val View.findServicePhone: TextView
  get() = g_2.a(this, R.id.tv_detail_phone_service, TextView::class.java)
