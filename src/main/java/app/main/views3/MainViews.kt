/*
 * Adds four View extension functions for container, main_toolbar, messages_fragment and
 * tv_toolbar_title, each passing its id and return Class to g_2.a.
 */
package app.main.views3

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The ids in this file come from the com.velvonix.v2 R.
 */
fun View.findContainer(): LinearLayout {
    return g_2.a(this, R.id.container, LinearLayout::class.java)
}

/**
 * main_toolbar is also returned by findMainToolbarLayout in app.garretra.views.
 */
fun View.findMainToolbar(): Toolbar {
    return g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
}

fun View.findMessagesFragment(): FrameLayout {
    return g_2.a(this, R.id.messages_fragment, FrameLayout::class.java)
}

fun View.findToolbarTitleText(): TextView {
    return g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
}
