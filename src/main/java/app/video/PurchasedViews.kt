/*
 * Extension properties on View for purchased-item layout ids: each passes the receiver, an R.id
 * from the svideo.video component and the expected class to g_2.a, and returns the result typed as
 * View, ImageView or TextView.
 */
package app.video

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.g_2

/**
 * divider1 and divider2 request plain View, so callers get no widget-specific methods from them.
 */
val View.divider1: View
    get() = g_2.a(this, R.id.divider1, View::class.java)

val View.divider2: View
    get() = g_2.a(this, R.id.divider2, View::class.java)

val View.iv_plant_video_tag: ImageView
    get() = g_2.a(this, R.id.iv_plant_video_tag, ImageView::class.java)

val View.iv_purchased_img: ImageView
    get() = g_2.a(this, R.id.iv_purchased_img, ImageView::class.java)

val View.tv_pid_price: TextView
    get() = g_2.a(this, R.id.tv_pid_price, TextView::class.java)

val View.tv_purchased_address: TextView
    get() = g_2.a(this, R.id.tv_purchased_address, TextView::class.java)

val View.tv_purchased_area: TextView
    get() = g_2.a(this, R.id.tv_purchased_area, TextView::class.java)

val View.tv_purchased_level: TextView
    get() = g_2.a(this, R.id.tv_purchased_level, TextView::class.java)

val View.tv_purchased_title: TextView
    get() = g_2.a(this, R.id.tv_purchased_title, TextView::class.java)
