/*
 * Gives any View typed getters for a popup's content text, close image and three submit texts,
 * each calling g_2.a with the receiver, an app R.id entry and the expected class.
 */
package ui.popup.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.g_2

val View.contentLayout: TextView
    get() = g_2.a(this, ViewIds.content_layout, TextView::class.java)

val View.closeImage: ImageView
    get() = g_2.a(this, ViewIds.iv_close, ImageView::class.java)

val View.submit1: TextView
    get() = g_2.a(this, ViewIds.submit_1, TextView::class.java)

val View.submit2: TextView
    get() = g_2.a(this, ViewIds.submit_2, TextView::class.java)

val View.submit3: TextView
    get() = g_2.a(this, ViewIds.submit_3, TextView::class.java)
