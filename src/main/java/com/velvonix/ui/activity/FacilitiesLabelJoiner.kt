/*
 * Identity transform that FacilitiesBinder uses to join facility labels unchanged.
 */
package com.velvonix.ui.activity

internal object FacilitiesLabelJoiner : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
