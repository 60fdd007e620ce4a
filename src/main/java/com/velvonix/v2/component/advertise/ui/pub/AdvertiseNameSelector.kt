/*
 * Maps a city entry to its name, shared as one NAME_MAPPER instance for reuse wherever entries
 * become display text.
 */
package com.velvonix.v2.component.advertise.ui.pub

private class AdvertiseNameSelector private constructor() : (AdvertiseViewModel.CityEntry) -> CharSequence {
    override fun invoke(it: AdvertiseViewModel.CityEntry): CharSequence = it.name

    companion object {
        val NAME_MAPPER = AdvertiseNameSelector()
    }
}
