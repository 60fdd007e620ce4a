package com.velvonix.library.address

import com.velvonix.library.Logger

fun List<Province>.findByAreaCode(areaCode: String): Region? {
    // Codes shorter than 4 characters throw. For example, "110105" gives province prefix "11" and
    // city prefix "1101".
    val provinceCode = areaCode.substring(0, 2)
    val cityCode = areaCode.substring(0, 4)
    for (province in this) {
        if (province.code?.startsWith(provinceCode) == true) {
            for (city in province.cityArr) {
                if (city.code?.startsWith(cityCode) == true) {
                    for (area in city.areaArr) {
                        if (area.code == areaCode) {
                            // This throws if the matched entries have a null name or code.
                            return Region(province.name!!, city.name!!, area.name!!, province.code!!, city.code!!, area.code!!, "", "")
                        }
                    }
                }
            }
        }
    }
    return null
}

fun List<Province>.findByCityCode(cityCode: String): Region? {
    // Codes shorter than 2 characters throw.
    val provinceCode = cityCode.substring(0, 2)
    for (province in this) {
        if (province.code?.startsWith(provinceCode) == true) {
            for (city in province.cityArr) {
                if (city.code == cityCode) {
                    Logger.log("find：${province.code}  ${city.code}")
                    return Region(province.name ?: "", city.name ?: "", "", province.code ?: "", city.code ?: "", "", "", "")
                }
            }
        }
    }
    return null
}

fun List<Province>.findByProvinceCode(provinceCode: String): Region? {
    for (province in this) {
        // This uses a substring match, so the first province whose code contains the input wins.
        if (province.code?.contains(provinceCode) == true) {
            return Region(province.name ?: "", "", "", province.code ?: "", "", "", "", "")
        }
    }
    return null
}
