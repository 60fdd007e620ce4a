package com.velvonix.ui.activity

/**
 * Maps the input's CharSequence to a String by calling toString.
 */
internal object FourthInputToString : (CharSequence) -> String {
    override fun invoke(text: CharSequence) = text.toString()
}
