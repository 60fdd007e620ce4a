/*
 * Passes each facility label through unchanged when the labels are joined for display.
 */
package com.velvonix.ui.activity

internal object FacilityLabelMapper : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
