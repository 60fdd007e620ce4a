/*
 * Gives any View a typed accessor for the iv_self_support_plantdetail ImageView through g_2.a.
 */
package app.plantdetail.views

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findSelfSupportImage(): ImageView {
  return g_2.a(this, R.id.iv_self_support_plantdetail, ImageView::class.java)
}
