/*
 * Maps 1-based code strings to task type labels, giving empty text for unparsable or unknown
 * codes.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.getTaskTypeOptions

object ObjectLabelMapper : (String) -> CharSequence {

    override fun invoke(code: String) = getTaskTypeOptions()
        .getOrElse(code.toIntOrNull()?.minus(1) ?: -1) { "" }
}
