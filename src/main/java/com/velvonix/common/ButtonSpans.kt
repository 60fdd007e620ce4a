package com.velvonix.common

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.velvonix.library.exts.buildSpannable

/**
 * Text of a two-line dialog button: the action, and under it a smaller grey hint.
 */
object ButtonSpans {

    fun build(title: CharSequence, hint: CharSequence): SpannableStringBuilder =
        SpannableStringBuilder(title)
            .append("\n")
            .append(hint.buildSpannable(RelativeSizeSpan(0.7f), ForegroundColorSpan(Color.parseColor("#999999"))))
}
