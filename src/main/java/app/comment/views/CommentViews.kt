/*
 * Seven View extensions, each passing its receiver, an id from com.velvonix.v2.R and the class of
 * its declared type to g_2.a, and returning the result as that type.
 */
package app.comment.views

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findCommentIcon(): ImageView = g_2.a(this, R.id.iv_comment_icon, ImageView::class.java)

fun View.findCommentThumb(): ImageView = g_2.a(this, R.id.iv_comment_thumb, ImageView::class.java)

/**
 * Declared as android.widget.Space, unlike the ImageView and TextView lookups around it, and its
 * class argument matches that type.
 */
fun View.findCenterSpace(): Space = g_2.a(this, R.id.sp_center, Space::class.java)

fun View.findCommentContent(): TextView = g_2.a(this, R.id.tv_comment_content, TextView::class.java)

fun View.findCommentParty(): TextView = g_2.a(this, R.id.tv_comment_party, TextView::class.java)

fun View.findCommentSupportCount(): TextView = g_2.a(this, R.id.tv_comment_support_count, TextView::class.java)

fun View.findCommentTime(): TextView = g_2.a(this, R.id.tv_comment_time, TextView::class.java)
