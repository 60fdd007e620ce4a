/*
 * Maps a string pair to its first element as a CharSequence.
 */
package com.velvonix.mvvm.publish.plan

internal object PairFirstMapper : (Pair<String, String>) -> CharSequence {
    override fun invoke(it: Pair<String, String>): CharSequence = it.first
}
