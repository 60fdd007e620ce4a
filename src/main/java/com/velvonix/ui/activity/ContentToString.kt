/*
 * Converts a CharSequence to a String as a one-argument function.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object ContentToString : Function1<CharSequence, String> {
    override fun invoke(it: CharSequence) = it.toString()
}
