/*
 * Returns each string unchanged as a CharSequence, for use as a joinToString transform.
 */
package com.velvonix.ui.activity

internal object StringIdentityMapper : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
