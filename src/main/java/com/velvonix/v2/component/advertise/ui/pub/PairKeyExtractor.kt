/*
 * Returns each pair's first element as text and ignores the second.
 */
package com.velvonix.v2.component.advertise.ui.pub

private object PairKeyExtractor: Function1<Pair<String, String>, CharSequence> {
    override fun invoke(it: Pair<String, String>)= it.first
}
