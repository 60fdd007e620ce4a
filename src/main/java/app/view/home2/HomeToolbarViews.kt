/*
 * Returns two toolbar icons and the toolbar title through g_2.a, resolving ids from the home
 * component's R class rather than the app module's.
 */
package app.view.home2

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * icon1 is a property while the second icon and the title are functions, so call sites differ in
 * syntax.
 */
val View.icon1: ImageView
    get() = g_2.a(this, R.id.iv_1, ImageView::class.java)

fun View.getIcon2(): ImageView = g_2.a(this, R.id.iv_2, ImageView::class.java)

/**
 * The toolbar id is requested as a TextView.
 */
fun View.getToolbarTitle(): TextView = g_2.a(this, R.id.toolbar, TextView::class.java)
