/*
 * Maps 1-based code strings to option labels. Unparsable or out-of-range codes give empty text.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.getMousrealOptions

object MousrealLabelMapper : (String) -> CharSequence {

    override fun invoke(code: String): CharSequence = getMousrealOptions()
        .getOrElse(code.toIntOrNull()?.minus(1) ?: -1) { "" }
}
