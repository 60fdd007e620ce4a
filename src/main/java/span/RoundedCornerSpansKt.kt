/*
 * Appends whatever builderAction writes and covers exactly that appended range with a
 * RoundedBackgroundSpan.
 */
package span

import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt

/**
 * 设置带圆角的背景片段
 */
inline fun SpannableStringBuilder.appendRoundedSpan(
    radius: Float,
    strokeWidth: Float? = null,
    @ColorInt strokeColor: Int? = null,
    @ColorInt textColor: Int? = null,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val roundedBackgroundSpan = RoundedBackgroundSpan(radius, strokeWidth, strokeColor, textColor)
    // The length before the action marks the span start. If the action appends nothing, the span
    // is empty.
    val startIndex: Int = length
    builderAction()
    // With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span, but text inserted at
    // the end does not.
    setSpan(roundedBackgroundSpan, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
