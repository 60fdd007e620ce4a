/*
 * Four View extensions, each passing its receiver, an id from com.velvonix.v2.R and the class of
 * its declared return type to g_2.a, and returning that call's result as that type.
 */
package app.bath.views

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findCaseLayout(): ConstraintLayout = g_2.a(this, R.id.csl_case, ConstraintLayout::class.java)

fun View.findContainer(): FrameLayout = g_2.a(this, R.id.fr_container, FrameLayout::class.java)

fun View.findBathDeleteText(): TextView = g_2.a(this, R.id.tv_bath_delete, TextView::class.java)

fun View.findBathRefreshText(): TextView = g_2.a(this, R.id.tv_bath_refresh, TextView::class.java)
