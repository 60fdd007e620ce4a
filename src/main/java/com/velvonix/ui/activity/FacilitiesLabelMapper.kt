/*
 * Returns the string unchanged, typed as CharSequence for text transforms.
 */
package com.velvonix.ui.activity

internal object FacilitiesLabelMapper : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
