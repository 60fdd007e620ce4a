/*
 * Declares one View extension that passes the main_content id and CoordinatorLayout class to g_2.a
 * and returns the result.
 */
package app.views.main

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findMainContent(): CoordinatorLayout = g_2.a(this, R.id.main_content, CoordinatorLayout::class.java)
