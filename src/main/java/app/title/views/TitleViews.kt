/*
 * Six View extensions, each passing its receiver, an id from com.velvonix.v2.R and a class to
 * g_2.a, and returning the result as the declared RelativeLayout or TextView.
 */
package app.title.views

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findRelativeLayout(): RelativeLayout = g_2.a(this, R.id.rl, RelativeLayout::class.java)

/**
 * Each function name ends in the same digit as its id, and rl has no digit in either.
 */
fun View.findRelativeLayout2(): RelativeLayout = g_2.a(this, R.id.rl2, RelativeLayout::class.java)

fun View.findTitleText1(): TextView = g_2.a(this, R.id.title_tv1, TextView::class.java)

fun View.findTitleText2(): TextView = g_2.a(this, R.id.title_tv2, TextView::class.java)

fun View.findText1(): TextView = g_2.a(this, R.id.tv1, TextView::class.java)

fun View.findText2(): TextView = g_2.a(this, R.id.tv2, TextView::class.java)
