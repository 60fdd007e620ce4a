/*
 * Identity transform that TrafficConditionBinder uses to join traffic labels unchanged.
 */
package com.velvonix.ui.activity

internal object TrafficLabelJoiner : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
