/*
 * Inline extension returning the contact loading frame under a view as View.
 */
package app.contact.views

import android.view.View
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public inline fun View.findContactLoadingFrame(): View =
    g_2.a(this, R.id.contact_loading_frame, View::class.java)
