/*
 * Maps a CharSequence to its String form as a one-argument function.
 */
package com.velvonix.ui.activity

import kotlin.jvm.functions.Function1

private object FieldToString : Function1<CharSequence, String> {
    override fun invoke(it: CharSequence) = it.toString()
}
