/*
 * Gson-mapped model for a company's authentication data. The outer class holds one ResultBean plus
 * three lists of maps whose Int keys are read from numeric JSON object keys. The nested ArrBean
 * classes map the same numbered keys onto fixed named fields through @SerializedName. Every class
 * here implements Serializable, so a whole instance can be written with Java serialization.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CompanyAuthBean : Serializable {
    var result: ResultBean? = null
    /**
     * Gson reads each JSON object key, such as "1", as an Int map key, so a key that is not a
     * number makes parsing fail.
     */
    var enterprise_arr: ArrayList<Map<Int, String>>? = null
    var industry_arr: ArrayList<Map<Int, String>>? = null
    var achieve_arr: ArrayList<Map<Int, String>>? = null

    /**
     * Every field is a nullable String, including ids, dates and amounts, so a caller must parse
     * any value it needs as a number.
     */
    class ResultBean : Serializable {
        var industry_str: String? = null
        var achieve_str: String? = null
        var enterprise_str: String? = null
        var companyname: String? = null
        var genre_str: String? = null
        var sales_amount: String? = null
        var industry: String? = null
        var cardimg: String? = null
        var achieve: String? = null
        var contact_way: String? = null
        var setupdate: String? = null
        var qq: String? = null
        var enterprise: String? = null
        var weibo: String? = null
        var weixin: String? = null
        var nickname: String? = null
        var createdate: String? = null
        var com_id: String? = null
        var email: String? = null
        var genre_id: String? = null
        var licenseimg: String? = null
    }

    class EnterpriseArrBean : Serializable {
        /**
         * Gson matches these fields by key name, so declaration order does not affect parsing, and
         * a missing key leaves its field null.
         */
        @SerializedName("1")
        var first: String? = null
        @SerializedName("3")
        var third: String? = null
        @SerializedName("2")
        var second: String? = null
        @SerializedName("5")
        var fifth: String? = null
        @SerializedName("4")
        var fourth: String? = null
    }

    class IndustryArrBean : Serializable {
        /**
         * Only keys "1" through "12" are read; any other numbered key in the JSON is dropped.
         */
        @SerializedName("1")
        var first: String? = null
        @SerializedName("10")
        var tenth: String? = null
        @SerializedName("9")
        var ninth: String? = null
        @SerializedName("11")
        var eleventh: String? = null
        @SerializedName("12")
        var twelfth: String? = null
        @SerializedName("2")
        var second: String? = null
        @SerializedName("3")
        var third: String? = null
        @SerializedName("4")
        var fourth: String? = null
        @SerializedName("5")
        var fifth: String? = null
        @SerializedName("6")
        var sixth: String? = null
        @SerializedName("7")
        var seventh: String? = null
        @SerializedName("8")
        var eighth: String? = null
    }

    class AchieveArrBean : Serializable {
        /**
         * Only keys "1" and "2" are read.
         */
        @SerializedName("1")
        var first: String? = null
        @SerializedName("2")
        var second: String? = null
    }
}
