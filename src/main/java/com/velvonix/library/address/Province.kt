/*
 * Three-level address tree that Gson builds from the city list JSON: each province holds its
 * cities and each city its areas, with codes searched by AddressCompact.
 */
package com.velvonix.library.address

import java.io.Serializable

class Province : Serializable {
    var code: String? = null
    var name: String? = null
    var parent_as_id: String? = null
    var cityArr: MutableList<City> = ArrayList()

    class City : Serializable {
        var code: String? = null
        var name: String? = null
        var parent_as_id: String? = null
        var areaArr: MutableList<Area> = ArrayList()

        class Area : Serializable {
            var code: String? = null
            var name: String? = null
        }
    }
}
