/*
 * Maps each (label, code) pair to its code, keeping the list order.
 */
package com.velvonix.v2.component.advertise.ui.pub

object CityCodesExtractor : Function1<List<Pair<String, String>>, List<String>> {
    override fun invoke(cities: List<Pair<String, String>>) = cities.map { it.second }
}
