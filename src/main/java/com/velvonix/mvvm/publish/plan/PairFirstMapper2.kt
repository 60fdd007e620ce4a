/*
 * Maps a pair of strings to its first element.
 */
package com.velvonix.mvvm.publish.plan

object PairFirstMapper2 : (@ParameterName("it") Pair<String, String>) -> CharSequence {
    override fun invoke(it: Pair<String, String>): CharSequence {
        return it.first
    }
}
