/*
 * Declares one View extension that passes fr_container and FrameLayout to g_2.a.
 */
package app.ui.frame

import android.view.View
import android.widget.FrameLayout

import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findFrContainer(): FrameLayout = g_2.a(this, R.id.fr_container,
        FrameLayout::class.java)
