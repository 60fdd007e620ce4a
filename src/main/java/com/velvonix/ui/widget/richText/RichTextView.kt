package com.velvonix.ui.widget.richText

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A text view for rich content: text that holds HTML tags is shown formatted, other text as is.
 */
class RichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setRichText(text: String) = setText(text)

    override fun setText(text: CharSequence?, type: BufferType?) {
        val rich = if (text is String && HTML_TAG.containsMatchIn(text)) {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            text
        }
        super.setText(rich, type)
    }

    private companion object {
        val HTML_TAG = Regex("<[a-zA-Z/][^>]*>")
    }
}
