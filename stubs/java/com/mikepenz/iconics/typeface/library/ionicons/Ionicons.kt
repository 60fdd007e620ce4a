// Stand-in for the Ionicons typeface (com.mikepenz:ionicons-typeface): the icons the app names, each a plain placeholder glyph in the default font.
package com.mikepenz.iconics.typeface.library.ionicons

import android.graphics.Typeface
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

object Ionicons : ITypeface {
    /**
     * This stub uses the default font and fontRes 0 and maps just eight icons to ordinary
     * characters; the library loads the Ionicons font file, whose glyphs sit at private-use code
     * points.
     */
    override val rawTypeface: Typeface get() = Typeface.DEFAULT
    override val fontRes: Int get() = 0
    override val characters: Map<String, Char> by lazy { Icon.values().associate { it.name to it.character } }
    override val mappingPrefix: String get() = "ion"
    override val fontName: String get() = "Ionicons"
    override val version: String get() = "2.0.1"
    override val iconCount: Int get() = characters.size
    override val icons: List<String> get() = characters.keys.toList()
    override val author: String get() = ""
    override val url: String get() = ""
    override val description: String get() = "placeholder glyphs"
    override val license: String get() = ""
    override val licenseUrl: String get() = ""

    init {
        Iconics.registerFont(this)
    }

    override fun getIcon(key: String): IIcon = Icon.valueOf(key.replace('-', '_'))

    enum class Icon(override val character: Char) : IIcon {
        ion_android_add('+'),
        ion_android_delete('×'),
        ion_android_search('?'),
        ion_android_settings('*'),
        ion_edit('/'),
        ion_ios_arrow_down('v'),
        ion_ios_arrow_up('^'),
        ion_ios_trash_outline('x');

        override val typeface: ITypeface get() = Ionicons
    }
}
