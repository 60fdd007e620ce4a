/*
 * Acts as an after-text-change handler that trims a price entry in place.
 */
package com.velvonix.ui.activity

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import kotlin.jvm.functions.Function1

private object PriceInputLimiter : Function1<TextViewAfterTextChangeEvent, Unit> {
    override fun invoke(event: TextViewAfterTextChangeEvent) {
        limitDecimalPlaces(event)
    }

    // Keeps at most three digits after the decimal point.
    fun limitDecimalPlaces(event: TextViewAfterTextChangeEvent) {
        val editable = event.editable() ?: return
        if (editable.contains(".")) {
            val index = editable.indexOf(".")
            if (index >= 0 && (editable.length - index - 1 > 3)) {
                // For 9.99999 the dot is at index 1 with 5 digits after it, so deleting from index
                // 5 leaves 9.999.
                editable.delete(index + 4, editable.length)
            }
        }
    }
}
