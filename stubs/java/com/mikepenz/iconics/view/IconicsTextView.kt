// Stand-in for IconicsTextView (com.mikepenz:iconics-views): a TextView that turns {prefix-icon} tokens into the icon's glyph.
package com.mikepenz.iconics.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons

open class IconicsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        Ionicons.fontName // registers the placeholder font
        super.setText(text?.let(::withGlyphs), type)
    }

    private fun withGlyphs(text: CharSequence): CharSequence {
        if (!text.contains('{')) return text
        // This stub puts in only the bare glyph character, with no typeface span, so the
        // TextView's own font draws it; the library styles each icon with the icon font.
        return TOKEN.replace(text) { match ->
            val key = match.groupValues[1]
            val font = runCatching { Iconics.findFont(key.take(3), context) }.getOrNull()
            val icon = runCatching { font?.getIcon(key) }.getOrNull()
            icon?.character?.toString() ?: match.value
        }
    }

    private companion object {
        val TOKEN = Regex("\\{([a-z]{3}[-_][a-z0-9_-]+)\\}")
    }
}
