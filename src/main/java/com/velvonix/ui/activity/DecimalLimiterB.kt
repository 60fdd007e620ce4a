/*
 * Cuts an edited field's text to at most three digits after the first decimal point by deleting
 * the excess from the Editable.
 */
package com.velvonix.ui.activity

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

internal object SecondDecimalLimiter : (TextViewAfterTextChangeEvent) -> Unit {
    override fun invoke(event: TextViewAfterTextChangeEvent) {
        val text = event.editable()
        // With no Editable there is nothing to trim.
        if (text == null) {
            return
        }
        if (text.contains(".")) {
            val index = text.indexOf(".")
            if (index >= 0) {
                // Digits after the point are length - index - 1, so "5.1234" (6 - 1 - 1 = 4) loses
                // its last digit.
                if (text.length - index - 1> 3) {
                    text.delete(index + 4, text.length)
                }
            }
        }
    }

}
