/*
 * Typed accessors for the promotion layout's container, images and texts. Each calls g_2.a with
 * the receiver View, a fixed id from the v2 R class and the expected widget class, and returns
 * that result under a non-null return type, so callers get the widget without a cast or null
 * check.
 */
package app.ui.promotion

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findContainer(): ConstraintLayout =
    g_2.a(this, R.id.csl_parent, ConstraintLayout::class.java)

fun View.findCoverImage(): ImageView =
    g_2.a(this, R.id.iv_cover, ImageView::class.java)

fun View.findCloseImage(): ImageView =
    g_2.a(this, R.id.iv_promotion_close, ImageView::class.java)

fun View.findSaleImage(): ImageView =
    g_2.a(this, R.id.iv_promotion_sale, ImageView::class.java)

fun View.findCancelText(): TextView =
    g_2.a(this, R.id.tv_cancel, TextView::class.java)

fun View.findConfirmText(): TextView =
    g_2.a(this, R.id.tv_confirm, TextView::class.java)

fun View.findContentText(): TextView =
    g_2.a(this, R.id.tv_promotion_content, TextView::class.java)

fun View.findHelpText(): TextView =
    g_2.a(this, R.id.tv_promotion_help, TextView::class.java)
