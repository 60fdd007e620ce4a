/*
 * Gives activities and fragments typed access to the views of a comment item: icon, thumb, center
 * spacer, content, party, support count and time. Each view has a public Activity getter and a
 * public Fragment getter. Both cast the receiver to AndroidExtensions and call one private finder,
 * which passes the view id and its expected class to findViewByIdCached. No state is kept here,
 * and the getters can be called in any order.
 */
package ui.layout.comment

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

// Activities and fragments are expected to implement AndroidExtensions, which looks up and caches the views.
fun Activity.getCommentIcon(): ImageView = (this as AndroidExtensions).findCommentIcon()

fun Fragment.getCommentIcon(): ImageView = (this as AndroidExtensions).findCommentIcon()

/**
 * The id and class live in one private finder, so the Activity getter and the Fragment getter
 * above cannot drift to different views.
 */
private fun AndroidExtensions.findCommentIcon(): ImageView = findViewByIdCached(this, R.id.iv_comment_icon, ImageView::class.java)

fun Activity.getCommentThumb(): ImageView = (this as AndroidExtensions).findCommentThumb()

fun Fragment.getCommentThumb(): ImageView = (this as AndroidExtensions).findCommentThumb()

private fun AndroidExtensions.findCommentThumb(): ImageView = findViewByIdCached(this, R.id.iv_comment_thumb, ImageView::class.java)

fun Activity.getCenterSpace(): Space = (this as AndroidExtensions).findCenterSpace()

fun Fragment.getCenterSpace(): Space = (this as AndroidExtensions).findCenterSpace()

/**
 * The spacer is typed as android.widget.Space, so callers get a plain spacer view with no text or
 * image API.
 */
private fun AndroidExtensions.findCenterSpace(): Space = findViewByIdCached(this, R.id.sp_center, Space::class.java)

fun Activity.getCommentContent(): TextView = (this as AndroidExtensions).findCommentContent()

fun Fragment.getCommentContent(): TextView = (this as AndroidExtensions).findCommentContent()

private fun AndroidExtensions.findCommentContent(): TextView = findViewByIdCached(this, R.id.tv_comment_content, TextView::class.java)

fun Activity.getCommentParty(): TextView = (this as AndroidExtensions).findCommentParty()

fun Fragment.getCommentParty(): TextView = (this as AndroidExtensions).findCommentParty()

private fun AndroidExtensions.findCommentParty(): TextView = findViewByIdCached(this, R.id.tv_comment_party, TextView::class.java)

fun Activity.getCommentSupportCount(): TextView = (this as AndroidExtensions).findCommentSupportCount()

fun Fragment.getCommentSupportCount(): TextView = (this as AndroidExtensions).findCommentSupportCount()

private fun AndroidExtensions.findCommentSupportCount(): TextView = findViewByIdCached(this, R.id.tv_comment_support_count, TextView::class.java)

fun Activity.getCommentTime(): TextView = (this as AndroidExtensions).findCommentTime()

fun Fragment.getCommentTime(): TextView = (this as AndroidExtensions).findCommentTime()

private fun AndroidExtensions.findCommentTime(): TextView = findViewByIdCached(this, R.id.tv_comment_time, TextView::class.java)
