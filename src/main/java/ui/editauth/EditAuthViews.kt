/*
 * Adds ImageView and TextView properties to any View; each getter passes g_2.a the receiver, a
 * com.velvonix.v2.R id and expected class.
 */
package ui.editauth

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.editAuthClose: ImageView
    get() = g_2.a(this, R.id.iv_edit_auth_close, ImageView::class.java)

val View.editAuthContent: TextView
    get() = g_2.a(this, R.id.tv_edit_auth_content, TextView::class.java)
