/*
 * Maps a radio button id to its 1-based position in rbs; an unknown id gives -1 + 1 = 0.
 */
package com.velvonix.v2.component.advertise.ui.pub

class RadioButtonIndexMapper(private val rbs: List<Int>) : Function1<Int, Int> {
    override fun invoke(radioButtonId: Int) = 1 + rbs.indexOf(radioButtonId)
}
