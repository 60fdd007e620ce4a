/*
 * Holds mutable area and price unit strings.
 */
package com.velvonix.mvp.bean.interfaces

interface IUnit {
    var areaUnit:String
    var priceUnit:String
}
