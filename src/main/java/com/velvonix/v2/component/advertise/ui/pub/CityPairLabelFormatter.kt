/*
 * Returns a pair's first element, the label, as its text.
 */
package com.velvonix.v2.component.advertise.ui.pub

private object CityPairLabelFormatter: Function1<Pair<String, String>, CharSequence> {

    override fun invoke(it: Pair<String, String>) = it.first
}
