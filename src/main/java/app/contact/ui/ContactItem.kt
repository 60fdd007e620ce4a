/*
 * Extension properties on View, one per layout id from com.velvonix.v2.R; each getter passes the
 * receiver view, that id and the expected widget class to g_2.a, and does so again on every read.
 */
package app.contact.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.contactTypeLayout: LinearLayout get() = g_2.a(this, R.id.ll_contact_type, LinearLayout::class.java)

val View.imageContainer: RecyclerView get() = g_2.a(this, R.id.rv_image_container, RecyclerView::class.java)

val View.showContactSwitch: Switch
    get() = g_2.a(this, R.id.sw_show_contact, Switch::class.java)

val View.contactTypeText: TextView get() = g_2.a(this, R.id.tv_contact_type, TextView::class.java)
