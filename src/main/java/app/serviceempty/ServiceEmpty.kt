/*
 * Two View getters pass the receiver, an R id and the widget class to g_2.a and return its result
 * as that class.
 */
package app.serviceempty

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.findBtServiceEmpty: Button
get () { return g_2.a(this, R.id.bt_service_empty, Button::class.java) }

val View.findIvServiceEmpty: ImageView
get () { return g_2.a(this, R.id.iv_service_empty, ImageView::class.java) }
