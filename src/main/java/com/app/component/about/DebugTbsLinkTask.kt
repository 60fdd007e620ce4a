/*
 * Builds the text "click to go" with a DebugTbsClickSpan and an underline over all of it. It
 * returns the text as an immutable SpannedString to show as a link.
 */
package com.app.component.about

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import com.bytedance.scene.Scene

/**
 * Builds an underlined link to the TBS debug page.
 */
class DebugTbsLinkTask(private val scene: Scene):suspend ()->CharSequence{
    override suspend fun invoke(): CharSequence {
        val clickSpan=DebugTbsClickSpan(scene)
        val spannableStringBuilder = SpannableStringBuilder()
        val underlineSpan = UnderlineSpan()
        var start = spannableStringBuilder.length
        start = spannableStringBuilder.length
        spannableStringBuilder.append("click to go")
        // The builder is empty at first, so start is 0 and both spans cover characters 0 to 11,
        // the whole phrase.
        spannableStringBuilder.setSpan(clickSpan, start, spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(underlineSpan, start, spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString.valueOf(spannableStringBuilder)
    }
}
