/*
 * Exposes one image view and five text views of the store item layout as typed properties on any
 * View; each getter hands its receiver, an R.id value and the expected class to g_2.a and keeps no
 * state.
 */
package app.ui.store2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views inside a plain View are looked up through the kace view cache.

val View.findStoreImage: ImageView
  get() = g_2.a(this, R.id.iv_store_img, ImageView::class.java)

val View.findStoreCancelFollow: TextView
  get() = g_2.a(this, R.id.tv_store_cancel_follow, TextView::class.java)

val View.findStoreCreateTime: TextView
  get() = g_2.a(this, R.id.tv_store_create_time, TextView::class.java)

val View.findStoreInfo: TextView
  get() = g_2.a(this, R.id.tv_store_info, TextView::class.java)

val View.findStoreName: TextView
  get() = g_2.a(this, R.id.tv_store_name, TextView::class.java)

val View.findStoreType: TextView
  get() = g_2.a(this, R.id.tv_store_type, TextView::class.java)
