/*
 * Parses text to a Float; "2.5" yields 2.5, malformed text the fallback.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object FloatParser : Function1<CharSequence, Float> {
    // Unparsable input maps to -1.
    override fun invoke(it: CharSequence): Float = it.toString().toFloatOrNull() ?: -1f
}
