/*
 * Identity transform that hands back the given string as its CharSequence.
 */
package com.velvonix.ui.activity

internal object IdentityStringMapperAlt : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
