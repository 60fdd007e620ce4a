/*
 * Trims the edited text in place after each change, using the first point found. For "12.34567"
 * the point is at index 2 with five digits after it, so delete(6, 8) leaves "12.345".
 */
package com.velvonix.ui.activity

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

// Keeps at most three digits after the decimal point.
internal object DecimalLimitFilterL : (TextViewAfterTextChangeEvent) -> Unit {
    override fun invoke(t: TextViewAfterTextChangeEvent) {
        val s = (t.editable() ?: return)
        if (s.contains(".")) {
            val index = s.indexOf(".")
            if (index >= 0 && s.length - index - 1 > 3) s.delete(index + 4, s.length)
        }
    }
}
