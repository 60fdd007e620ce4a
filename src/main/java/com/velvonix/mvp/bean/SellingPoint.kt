/*
 * Holds the fields of one selling-point record as nullable strings and renders them in a single
 * debug string; nothing here validates or converts the values.
 */
package com.velvonix.mvp.bean

class SellingPoint {

    var pdShow: String? = null
    var pdType: String? = null
    var pdId: String? = null
    var parentId: String? = null
    var pdDescription: String? = null
    var dbKey: String? = null

    /**
     * Each field is wrapped in single quotes, and a null field prints as the text null.
     */
    override fun toString(): String {
        return "SELLING_POINT{" +
                "pdShow='" + pdShow + '\''.toString() +
                ", pdType='" + pdType + '\''.toString() +
                ", pdId='" + pdId + '\''.toString() +
                ", parentId='" + parentId + '\''.toString() +
                ", pdDescription='" + pdDescription + '\''.toString() +
                ", dbKey='" + dbKey + '\''.toString() +
                '}'.toString()
    }
}
