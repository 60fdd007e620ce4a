/*
 * Looks up each city code in turn and returns (city name, city code) pairs in the same order as
 * the input, one pair per code.
 */
package com.velvonix.v2.component.advertise.ui.pub

import com.velvonix.library.address.AddressCompact
import kotlinx.coroutines.reactive.awaitFirstOrDefault

class QueryCitiesCoroutine(private val codes: List<String>) {

    suspend fun run(): List<Pair<String, String>> {
        return ArrayList<Pair<String, String>>(codes.size).apply {
            for (code in codes) {
                // When a lookup emits nothing, defaultCity is used instead, and the pair then
                // carries that default's own cityCode, not the requested code.
                val region = AddressCompact.getCityById(code).awaitFirstOrDefault(AddressCompact.defaultCity)
                add(region.city to region.cityCode)
            }
        }
    }
}
