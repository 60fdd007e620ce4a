/*
 * Declares one View extension that passes the receiver, R.id.fr_container and FrameLayout to
 * g_2.a.
 */
package views.container

import android.view.View
import android.widget.FrameLayout

import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findContainer(): FrameLayout = g_2.a(this, R.id.fr_container, FrameLayout::class.java)
