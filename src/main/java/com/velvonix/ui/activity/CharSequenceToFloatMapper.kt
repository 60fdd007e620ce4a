/*
 * Parses text to a float, giving -1f when the text doesn't parse.
 */
package com.velvonix.ui.activity

internal object CharSequenceToFloatMapper : (CharSequence) -> Float {
    override fun invoke(it: CharSequence) = it.toString().toFloatOrNull() ?: -1f
}
