/*
 * Holds a sell-listing publish payload that Gson maps from and to JSON, split into three nested
 * sections: the main listing fields, the building and site details, and private contact
 * information, plus a draft flag. Each section is an optional property of the outer object, so a
 * payload may carry any subset of them. The outer class and every nested class implement
 * Serializable, because Java serialization of the outer object also writes the nested instances it
 * holds and would fail on any section that did not.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class PublishSellBean : Serializable {
    class SellBean : Serializable {
        var cfid: String? = null
        var videoid: String? = null
        var userid: String? = null
        var title: String? = null
        var point_x: String? = null
        var point_y: String? = null
        var address: String? = null
        var industry: String? = null
        var transfermode: String? = null
        var officearea: String? = null
        var workshoparea: String? = null
        var landarea: String? = null
        var constructionarea: String? = null
        var totalprice: String? = null
        var unitprice: String? = null
        var profitprice: String? = null
        var foundertype: String? = null
        var phone: String? = null
        /**
         * Unlike the other price fields, which are kept as raw strings, this amount is parsed into
         * BigDecimal, so decimal values stay exact with no floating-point rounding.
         */
        var video_money: BigDecimal? = null
        var cf_thumb: String? = null
        var coverurl: String? = null
        var area_id: String? = null
        var city_id: String? = null
        var provinceid: String? = null
        var oldamountland: String? = null
        var taxation: String? = null
        var propertysituation: String? = null
        var frontage: String? = null
        /**
         * A missing key leaves this null rather than empty, so callers must tell "no tags" apart
         * from "tags not sent".
         */
        var sell_tag:List<Int>?=null
        /**
         * Unlike the other fields this is a non-null String that defaults to "1", and it keeps
         * that value when the JSON omits the key.
         */
        var phonedisplay = "1"

    }

    class SellDetailBean : Serializable {
        var thumbArr: List<String>? = null
        var buildingStructure: String? = null
        var buildingType: String? = null
        var periodUseStart: String? = null
        var periodUseEnd: String? = null
        var canteen: String? = null
        var canteenArea: String? = null
        var dormRoom: String? = null
        var dormitoryArea: String? = null
        var numberBuildings: String? = null
        var content: String? = null
        /**
         * Like trafficCondition below, this holds integer codes rather than text labels.
         */
        var facilities: List<Int>? = null
        var trafficCondition: List<Int>? = null
        var landUse: String? = null
        var transCapacity: String? = null/*变电容量*/
        var driLoadWeight: String? = null/*硬化地面承重*/
        var liftsLoadWeight: String? = null/*电梯承重*/
        var natureLand: String? = null/*土地性质*/
        var transformer: String? = null/*变压*/
        var groundBearing: String? = null/*地面承重*/
        var kvaCapacity: String? = null/*kva容量*/
        var lifting_height: String? = null/*吊升高度*/
        var natural_gas: String? = null/*天然气*/
        var steam: String? = null/*蒸汽*/
        var sewage: String? = null/*污水管网*/
        var storey: String? = null/*楼层*/
        var travelConve: String? = null/*差旅便利*/
    }

    /**
     * These fields default to empty strings rather than null, so a missing key still reads as ""
     * without a null check.
     */
    class InfoPrivateBean : Serializable {
        var cost_user: String = ""
        var cost_phone: String = ""
        var address: String = ""
        var remark: String = ""
    }

    /**
     * The JSON keys for the sections are capitalized; without these annotations Gson would match
     * on the lowercase property names and leave the sections null.
     */
    @SerializedName("Sell")
    var sell: SellBean? = null

    @SerializedName("SellDetail")
    var sellDetail: SellDetailBean? = null

    @SerializedName("InfoPrivate")
    var infoPrivate: InfoPrivateBean? = null

    /**
     * Maps the JSON key "draft"; when the key is absent the value stays false rather than null.
     */
    @SerializedName("draft")
    var isDraft: Boolean? = false
}
