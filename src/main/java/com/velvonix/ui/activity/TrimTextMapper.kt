/*
 * Converts text to a String with leading and trailing whitespace removed.
 */
package com.velvonix.ui.activity

object TrimTextMapper : (CharSequence) -> String {

    override fun invoke(text: CharSequence) = text.toString().trim()
}
