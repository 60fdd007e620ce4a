/*
 * Declares View extensions that pass toolbar and container ids from com.velvonix.v2.R to g_2.a.
 */
package app.ui.main2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Has the same name and id as findFrContainer in app.ui.frame, so importing both packages needs an
 * alias.
 */
fun View.findFrContainer(): FrameLayout = g_2.a(this, R.id.fr_container,
        FrameLayout::class.java)


fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar,
        Toolbar::class.java)


fun View.findToolbarTitle(): TextView = g_2.a(this, R.id.tv_toolbar_title,
        TextView::class.java)
