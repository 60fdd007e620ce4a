/*
 * Returns its string input unchanged, as a pass-through CharSequence mapper.
 */
package com.velvonix.ui.activity

object IdentityTextMapper : (String) -> CharSequence {

    override fun invoke(source: String): CharSequence = source
}
