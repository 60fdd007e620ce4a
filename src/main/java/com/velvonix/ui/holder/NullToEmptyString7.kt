/*
 * Returns the given String, or an empty string for null.
 */
package com.velvonix.ui.holder

object NullToEmptyString7 : (String?) -> CharSequence {

    override fun invoke(nullable: String?): CharSequence {
        return nullable ?: ""
    }
}
