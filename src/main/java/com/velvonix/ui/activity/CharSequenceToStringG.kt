/*
 * Converts any CharSequence, such as edited text, to a String through toString.
 */
package com.velvonix.ui.activity

internal object CharSequenceToStringG : (CharSequence) -> String {
    override fun invoke(text: CharSequence): String = text.toString()
}
