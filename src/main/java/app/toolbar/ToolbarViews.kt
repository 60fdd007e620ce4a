/*
 * Typed lookups for the shared toolbar, returning the androidx Toolbar for main_toolbar and the
 * TextView for tv_toolbar_title through g_2.a.
 */
package app.toolbar

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findToolbar(): Toolbar {
    return g_2.a(this, R.id.main_toolbar, Toolbar::class.java)
}

fun View.findToolbarTitle(): TextView {
    return g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
}
