/*
 * Adds ImageView and TextView properties to any View; with no backing field, every read repeats
 * the g_2.a call.
 */
package ui.flow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.flowImage: ImageView
    get() = g_2.a(this, R.id.flow_iv, ImageView::class.java)

val View.flowText: TextView
    get() = g_2.a(this, R.id.flow_tv, TextView::class.java)
