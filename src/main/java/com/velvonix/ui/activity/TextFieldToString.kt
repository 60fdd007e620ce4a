/*
 * Returns the String form of a CharSequence as a one-argument function.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object TextFieldToString : Function1<CharSequence, String> {
    override fun invoke(it: CharSequence) = it.toString()
}
