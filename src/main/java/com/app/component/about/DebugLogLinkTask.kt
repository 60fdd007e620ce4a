/*
 * Switches debug logging on, then returns a fixed phrase with a DebugLogClickSpan and an underline
 * over its whole length. The result is an immutable SpannedString, so callers can show it as a
 * tappable link.
 */
package com.app.component.about

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import com.bytedance.scene.Scene
import com.velvonix.library.setDebugLog

/**
 * Builds an underlined link that opens the debug log.
 */
class DebugLogLinkTask(private val scene: Scene):suspend ()->CharSequence{
    override suspend fun invoke(): CharSequence {
        // Debug logging is switched on each time this task runs, before the link is built.
        setDebugLog(true, "sampleapp")
        val spannableStringBuilder = SpannableStringBuilder()
        val underlineSpan=UnderlineSpan()
        var start = spannableStringBuilder.length
        val clickSpan=DebugLogClickSpan(scene)
        start = spannableStringBuilder.length
        spannableStringBuilder.append("click to show debug log")
        // The builder starts empty, so both spans run from 0 to the end of the phrase.
        spannableStringBuilder.setSpan(clickSpan, start, spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(underlineSpan, start, spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString.valueOf(spannableStringBuilder)
    }
}
