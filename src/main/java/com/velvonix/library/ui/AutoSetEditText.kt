package com.velvonix.library.ui

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A number input that keeps its value inside [min]..[max]. A value typed above max is set back to
 * max at once; one below min is set to min when the field loses focus, so partial input such as
 * "0." can still be typed. Both bounds are off until set.
 */
class AutoSetEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var max: Float = Float.NaN
    var min: Float = Float.NaN

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()?.toFloatOrNull() ?: return
                if (!max.isNaN() && value > max) autoSet(max)
            }
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        val value = text?.toString()?.toFloatOrNull()
        if (!focused && value != null && !min.isNaN() && value < min) autoSet(min)
    }

    private fun autoSet(value: Float) {
        // Whole numbers are written without ".0".
        val shown = if (value % 1f == 0f) value.toLong().toString() else value.toString()
        setText(shown)
        setSelection(shown.length)
    }
}
