/*
 * Parses text as a Float, returning -1 when unparsable, e.g. "abc" gives -1f.
 */
package com.velvonix.ui.activity

private object FloatParser : (CharSequence) -> Float {
    override fun invoke(it: CharSequence): Float {
        return it.toString().toFloatOrNull() ?: -1f
    }
}
