// Stand-in for IconicsImageView (com.mikepenz:iconics-views): an ImageView that shows an iconics icon, set in code or by the iiv_icon attribute.
package com.mikepenz.iconics.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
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

    var icon: IconicsDrawable?
        get() = drawable as? IconicsDrawable
        set(value) = setImageDrawable(value)

    fun setIcon(icon: IIcon) = setImageDrawable(IconicsDrawable(context, icon))

    fun setIcon(drawable: Drawable?) = setImageDrawable(drawable)

    private companion object {
        const val AUTO_NS = "http://schemas.android.com/apk/res-auto"
    }
}
