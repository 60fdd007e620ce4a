// Stand-in for IconicsImageView (com.mikepenz:iconics-views): an ImageView showing the icon its app:iiv_icon attribute names (e.g. ion-edit).
package com.mikepenz.iconics.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons

open class IconicsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        Ionicons.fontName // registers the placeholder font
        attrs?.getAttributeValue(AUTO_NS, "iiv_icon")?.let { key ->
            runCatching { setImageDrawable(IconicsDrawable(context, key)) }
        }
    }
}

private const val AUTO_NS = "http://schemas.android.com/apk/res-auto"
