/*
 * Maps a string to its first three characters, or the whole string if shorter, via PREFIX_MAPPER.
 */
package com.velvonix.v2.component.advertise.ui.pub

private class LeadingCharsSelector private constructor() : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it.take(3)

    companion object {
        val PREFIX_MAPPER = LeadingCharsSelector()
    }
}
