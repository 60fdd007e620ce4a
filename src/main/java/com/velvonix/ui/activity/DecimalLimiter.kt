/*
 * Trims, after each text change, every digit past the third one after the first decimal point,
 * editing the field's Editable in place.
 */
package com.velvonix.ui.activity

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

/**
 * 小数位数限制器
 * 备注：小数点后最多保留三位
 */
internal object FirstDecimalLimiter : (TextViewAfterTextChangeEvent) -> Unit {
    override fun invoke(event: TextViewAfterTextChangeEvent) {
        val text = event.editable()
        if (text == null) {
            return
        }
        if (text.contains(".")) {
            val index = text.indexOf(".")
            if (index >= 0) {
                // Example: "12.34567" has its point at 2 and five digits after it, so delete(6, 8)
                // leaves "12.345".
                if (text.length - index - 1> 3) {
                    text.delete(index + 4, text.length)
                }
            }
        }
    }

}
