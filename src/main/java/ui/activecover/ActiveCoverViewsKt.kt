/*
 * Extension functions on View that pass the receiver, an id from com.velvonix.v2.R and a widget
 * class to g_2.a; the four image ids are typed as ImageView and tv_title as TextView.
 */
package ui.activecover

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Typed as the ConstraintLayout Barrier class, not a plain View.
 */
fun View.findBarrier(): Barrier = g_2.a(this, R.id.barrier, Barrier::class.java)

fun View.findActiveCover(): ImageView = g_2.a(this, R.id.iv_active_cover, ImageView::class.java)

fun View.findBottomImage(): ImageView = g_2.a(this, R.id.iv_bottom, ImageView::class.java)

fun View.findCloseImage(): ImageView = g_2.a(this, R.id.iv_close, ImageView::class.java)

fun View.findTitleImage(): ImageView = g_2.a(this, R.id.iv_title, ImageView::class.java)

fun View.findTitleText(): TextView = g_2.a(this, R.id.tv_title, TextView::class.java)
