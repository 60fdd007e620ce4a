/*
 * Gives activities and fragments typed access to the tv_to_comment TextView through one shared
 * private property.
 */
package app.comment.layout

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toCommentText: TextView
    get() = findViewByIdCached(this, R.id.tv_to_comment, TextView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, otherwise the cast throws ClassCastException.
 */
fun Activity.findToCommentText(): TextView = (this as AndroidExtensionsBase).toCommentText

fun Fragment.findToCommentText(): TextView = (this as AndroidExtensionsBase).toCommentText
