/*
 * Returns the given string unchanged as a CharSequence, so it can serve as a joinToString
 * transform.
 */
package com.velvonix.ui.activity

internal object PlainTextMapper : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
