/*
 * Converts a CharSequence into a String as a one-argument function.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object InputToString : Function1<CharSequence, String> {
    override fun invoke(it: CharSequence) = it.toString()
}
