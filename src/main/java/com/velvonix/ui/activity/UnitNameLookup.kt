/*
 * Returns the name of the first dictionary option with a matching id, or an empty string when
 * there are no options or no option matches.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.getDictOptions

internal object UnitNameLookup : (Int) -> CharSequence {
    override fun invoke(id: Int): CharSequence =
        getDictOptions()?.firstOrNull { it.id() == id }?.name ?: ""
}
