/*
 * Adds typed View properties for add, lose, progress and payment-tip widgets, each passing the
 * receiver, an id and a class to g_2.a.
 */
package app.ui.pubent

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * These ids come from com.velvonix.v2.R, so each must exist in that module's layouts.
 */
val View.ivPubEntAdd: ImageView
    get() = g_2.a(this, R.id.iv_pub_ent_add, ImageView::class.java)

val View.ivPubEntLose: ImageView
    get() = g_2.a(this, R.id.iv_pub_ent_lose, ImageView::class.java)


/**
 * Typed as ProgressBar, the only widget here that is neither an image nor a text view.
 */
val View.progressBar: ProgressBar
    get() = g_2.a(this, R.id.pb_progressbar, ProgressBar::class.java)

val View.paymentTip: TextView
    get() = g_2.a(this, R.id.tv_payment_tip, TextView::class.java)

val View.scale: TextView
    get() = g_2.a(this, R.id.tv_scale, TextView::class.java)
