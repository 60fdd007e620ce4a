/*
 * Acts as an after-text-change handler that trims an area entry in place.
 */
package com.velvonix.ui.activity

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import kotlin.jvm.functions.Function1

private object AreaInputLimiter : Function1<TextViewAfterTextChangeEvent, Unit> {
    override fun invoke(event: TextViewAfterTextChangeEvent) {
        limitDecimalPlaces(event)
    }

    // Keeps at most three digits after the decimal point.
    fun limitDecimalPlaces(event: TextViewAfterTextChangeEvent) {
        val editable = event.editable() ?: return
        if (editable.contains(".")) {
            val index = editable.indexOf(".")
            if (index >= 0 && (editable.length - index - 1 > 3)) {
                // For 12.34567 the dot is at index 2 with 5 digits after it, so characters from
                // index 6 on are deleted, leaving 12.345.
                editable.delete(index + 4, editable.length)
            }
        }
    }
}
