/*
 * Maps a null String to an empty string, passing others through.
 */
package com.velvonix.ui.holder

object NullToEmptyString2 : (String?) -> CharSequence {

    override fun invoke(nullable: String?): CharSequence {
        return nullable ?: ""
    }
}
