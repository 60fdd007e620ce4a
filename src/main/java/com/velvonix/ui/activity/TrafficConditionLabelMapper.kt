/*
 * Returns each traffic option label unchanged as a CharSequence.
 */
package com.velvonix.ui.activity

internal object TrafficConditionLabelMapper : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
