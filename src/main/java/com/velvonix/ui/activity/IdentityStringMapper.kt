/*
 * Returns each string unchanged as a CharSequence, usable as a transform.
 */
package com.velvonix.ui.activity

internal object IdentityStringMapper : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
