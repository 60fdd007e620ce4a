/*
 * Two View extensions, each passing the receiver, an R.id value and a widget class to g_2.a.
 */
package app.ui.zenritor

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.getArrowRight() = g_2.a(this, R.id.arrow_right, IconicsImageView::class.java)

/**
 * Looks up R.id.tv_drop_detail, not an ID named after ZenriTor.
 */
fun View.getTvZenriTor() = g_2.a(this, R.id.tv_drop_detail, TextView::class.java)
