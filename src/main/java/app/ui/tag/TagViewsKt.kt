/*
 * Finds the tag icons from a View through g_2.a, with nullable results.
 */
package app.ui.tag

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The numbers 1, 2 and 3 map directly to ids iv_tag_1 to iv_tag_3.
 */
fun View.findTagIcon1(): ImageView? = g_2.a(this, R.id.iv_tag_1, ImageView::class.java)

fun View.findTagIcon2(): ImageView? = g_2.a(this, R.id.iv_tag_2, ImageView::class.java)

fun View.findTagIcon3(): ImageView? = g_2.a(this, R.id.iv_tag_3, ImageView::class.java)

fun View.findTagStoreIcon(): ImageView? = g_2.a(this, R.id.iv_tag_store, ImageView::class.java)
