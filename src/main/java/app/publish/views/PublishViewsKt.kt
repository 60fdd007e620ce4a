/*
 * Inline View extensions for the publish views' two images and the image picker tip, each
 * returning g_2.a's result as the requested class.
 */
package app.publish.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public inline fun View.findPubAssPub(): ImageView =
    g_2.a(this, R.id.iv_pub_ass_pub, ImageView::class.java)

public inline fun View.findPubBackground(): ImageView =
    g_2.a(this, R.id.iv_pub_background, ImageView::class.java)

public inline fun View.findTipsImagepicker(): TextView =
    g_2.a(this, R.id.tips_imagepicker, TextView::class.java)
