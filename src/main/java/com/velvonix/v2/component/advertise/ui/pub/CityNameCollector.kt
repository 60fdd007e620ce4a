/*
 * Flattens the grouped city entries into one list of names, in map iteration order and then each
 * group's order.
 */
package com.velvonix.v2.component.advertise.ui.pub

internal object CityNameCollector : (Map<String, List<AdvertiseViewModel.CityEntry>>) -> List<String> {
    override fun invoke(citiesByGroup: Map<String, List<AdvertiseViewModel.CityEntry>>): List<String> {
        return citiesByGroup.entries.flatMap { it.value }.map { entry -> entry.name() }
    }
}
