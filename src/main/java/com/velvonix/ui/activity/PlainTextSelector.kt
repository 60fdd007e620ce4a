/*
 * Returns the given string unchanged as a CharSequence, for use wherever a String-to-CharSequence
 * selector is needed.
 */
package com.velvonix.ui.activity

internal object PlainTextSelector : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
