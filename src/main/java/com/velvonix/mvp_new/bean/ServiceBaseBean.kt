/*
 * Models a service record and its lookup tables as plain mutable properties whose names serve as
 * the JSON keys they are read from. ServiceBaseBean wraps one ResultBean together with a type
 * code, an authentication status and several lists of code-to-label maps. ResultBean holds the
 * detail fields, where most numeric codes sit beside a matching _str text. The nested *ArrBean
 * classes instead bind fixed numeric keys to named properties through SerializedName. Every
 * property defaults to null or zero, so a missing key leaves that default instead of failing.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object works only because the ResultBean held in result is
 * Serializable too.
 */
class ServiceBaseBean : Serializable {
    /**
     * Stays null when the input has no result key, so reads of detail fields need a null check
     * first.
     */
    var result: ResultBean? = null
    /**
     * This ser_type is separate from ResultBean.ser_type, and nothing here keeps the two in step.
     */
    var ser_type: Int = 0
    // Lists of code-to-label maps supplied alongside the result
    var ser_type_arr: List<Map<String, String>>? = null
    var production_type_arr: List<Map<String, String>>? = null
    var professor_arr: List<Map<String, String>>? = null
    var hobby_arr: List<Map<String, String>>? = null
    /**
     * auth_status also defaults to 0 when the key is missing, so a missing key and a real 0 look
     * the same.
     */
    var auth_status: Int = 0
    var auth_status_str: String? = null

    /**
     * Maps the object keys "1" to "10" onto properties by name; a missing key leaves its property
     * null.
     */
    class HobbyArrBean {
        @SerializedName("1") var hobbyItem1: String? = null
        @SerializedName("2") var hobbyItem2: String? = null
        @SerializedName("3") var hobbyItem3: String? = null
        @SerializedName("4") var hobbyItem4: String? = null
        @SerializedName("5") var hobbyItem5: String? = null
        @SerializedName("6") var hobbyItem6: String? = null
        @SerializedName("7") var hobbyItem7: String? = null
        @SerializedName("8") var hobbyItem8: String? = null
        @SerializedName("9") var hobbyItem9: String? = null
        @SerializedName("10")  var hobbyItem10: String? = null
    }

    /**
     * Same pattern, but only keys "1" to "8" are bound.
     */
    class ProductionTypeArrBean {
        @SerializedName("1")   var productionTypeItem1: String? = null
        @SerializedName("2")  var productionTypeItem2: String? = null
        @SerializedName("3")  var productionTypeItem3: String? = null
        @SerializedName("4")  var productionTypeItem4: String? = null
        @SerializedName("5") var productionTypeItem5: String? = null
        @SerializedName("6")  var productionTypeItem6: String? = null
        @SerializedName("7")  var productionTypeItem7: String? = null
        @SerializedName("8") var productionTypeItem8: String? = null
    }

    class ProfessorArrBean {
        @SerializedName("1") var professorItem1: String? = null
        @SerializedName("2")  var professorItem2: String? = null
        @SerializedName("3")  var professorItem3: String? = null
        @SerializedName("4")  var professorItem4: String? = null
        @SerializedName("5") var professorItem5: String? = null
        @SerializedName("6")  var professorItem6: String? = null
        @SerializedName("7") var professorItem7: String? = null
        @SerializedName("8")  var professorItem8: String? = null
        @SerializedName("9") var professorItem9: String? = null
        @SerializedName("10")  var professorItem10: String? = null
    }

    class SerTypeArrBean {
        @SerializedName("1") var serTypeItem1: String? = null
        @SerializedName("2")  var serTypeItem2: String? = null
        @SerializedName("3")  var serTypeItem3: String? = null
        @SerializedName("4")  var serTypeItem4: String? = null
        @SerializedName("5")   var serTypeItem5: String? = null
        @SerializedName("6") var serTypeItem6: String? = null
        @SerializedName("7")   var serTypeItem7: String? = null
        @SerializedName("8") var serTypeItem8: String? = null
        @SerializedName("9")   var serTypeItem9: String? = null
        @SerializedName("10")   var serTypeItem10: String? = null
    }

    /**
     * Each code such as ser_type, genre_id or professor is set apart from its _str label, and the
     * two are not checked against each other.
     */
    class ResultBean : Serializable {
        var ser_id: Int = 0
        var ser_type: Int = 0
        var ser_type_str: String? = null
        var genre_id: Int = 0
        var genre_str: String? = null
        var companyname: String? = null
        var service_type: Int = 0
        var service_type_str: String? = null
        var production_type: Int = 0
        var production_type_str: String? = null
        /**
         * Province, city and area ids are Strings, unlike the Int codes above, so they compare as
         * text.
         */
        var province_id: String? = null
        var province_str: String? = null
        var city_id: String? = null
        var city_str: String? = null
        var area_id: String? = null
        var area_str: String? = null
        var work_time: String? = null
        var professor: Int = 0
        var professor_str: String? = null
        var address: String? = null
        /**
         * The coordinates default to 0.0, which can't be told apart from a real zero value.
         */
        var point_x: Double = 0.0
        var point_y: Double = 0.0
        /**
         * hobby holds a list of strings, not a single Int code like the other lookups.
         */
        var hobby: List<String>? = null
        var identity_f_img: String? = null
        var identity_z_img: String? = null
        var createdate: String? = null
        var com_log_time: String? = null
        var introduction: String? = null
        /**
         * The image lists stay null, not empty, when their keys are absent.
         */
        var imglist: List<String>? = null
        var imglist_card: List<String>? = null
        var imglist_qualification: List<String>? = null
        var imglist_license: List<String>? = null
        var goodcity: String? = null
        var goodcity_str: String? = null
        var goodfield: String? = null
        var goodfield_str: String? = null
        var goodpro: String? = null
        var goodpro_str: String? = null

        /**
         * These counters read 0 when the input omits them.
         */
        var fen_star: Int = 0
        var fen_people: Int = 0
        var browse: Int = 0
        var collection: Int = 0

    }
}
