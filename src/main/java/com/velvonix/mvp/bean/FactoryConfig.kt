/*
 * Holds one configuration submission: a region given as names plus ids, and ranges for area, price
 * and rent.
 */
package com.velvonix.mvp.bean

class FactoryConfig {
    /**
     * These are nullable but start as empty strings, so null only appears if it is assigned.
     */
    var spscId: String? = ""
    var partyId: String? = ""
    /**
     * 配置提交类型,value值1,2,3
     */
    var pTypeId: Int = 0
    var province: String? = ""
    var provinceId: String? = ""
    var city: String? = ""
    var cityId: String? = ""
    var area: String? = ""
    var areaId: String? = ""
    /**
     * Bounds are Strings defaulting to "0.00", so nothing here checks that they parse as numbers
     * or that lowest stays at or below highest.
     */
    var lowestSellArea: String = "0.00"
    var highestSellArea: String = "0.00"
    var lowestRentArea: String = "0.00"
    var highestRentArea: String = "0.00"
    var lowestPirce: String = "0.00"
    var highestPirce: String = "0.00"
    var totLowPrice: String = "0.00"
    var toHigPrice: String = "0.00"
    var anLowRent: String = "0.00"
    var anHigRent: String = "0.00"
    var dailyLowRent: String = "0.00"
    var dailyHigRent: String = "0.00"
    var bookingPrice: String = "0.00"
    var preSaleArea: String = "0.00"
    var rentsAdvance: String = "0.00"
    var serviceArea: String = "0.00"
}
