/*
 * Clickable span that starts a call to a fixed number when tapped, and draws its text white and
 * underlined.
 */
package com.velvonix.mvvm.publish.plan

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvonix.library.exts.callPhones

class PhoneCallSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        widget.context.callPhones(listOf("555-0123-456"))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.WHITE
        ds.isUnderlineText = true
    }
}
