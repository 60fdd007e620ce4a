/*
 * Declares View extensions for the progress and error layout, each passing its receiver, an id and
 * the matching widget class to g_2.a and returning the result as that type.
 */
package app.views.progress

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The id animProgress is camel case, unlike the snake case ids below.
 */
fun View.findAnimProgress(): ProgressBar = g_2.a(this, R.id.animProgress, ProgressBar::class.java)

fun View.findImgErrorLayout(): ImageView = g_2.a(this, R.id.img_error_layout, ImageView::class.java)

fun View.findLlOrientation(): LinearLayout = g_2.a(this, R.id.ll_orientation, LinearLayout::class.java)

fun View.findTvErrorLayout(): TextView = g_2.a(this, R.id.tv_error_layout, TextView::class.java)
