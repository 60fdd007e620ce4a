/*
 * Serializable advert arguments for a pay request: target cities, a day count kept as text,
 * related items and an optional extension type.
 */
package com.velvonix.library.pay

import java.io.Serializable

data class AdvertArg(
    val cities: List<String>,
    val days: String,
    val relates: List<Relate>,
    val ext_type: String? = null,
) : Serializable {
    override fun toString(): String {
        return "AdvertArg(cities=$cities, days=$days, relates=$relates, ext_type=$ext_type)"
    }
}
