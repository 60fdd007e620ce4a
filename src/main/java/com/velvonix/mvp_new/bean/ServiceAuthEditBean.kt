/*
 * Holds a service's editable authorization fields as nullable values, so any subset can be filled
 * in before Gson serializes it.
 */
package com.velvonix.mvp_new.bean

import com.google.gson.annotations.Expose

data class ServiceAuthEditBean(
    var ser_id: String? = null,

    @Expose(serialize = false)
    var genre_id: String? = null,

    var service_type: String? = null,
    var companyname: String? = null,
    var ser_type: String? = null,
    var production_type: String? = null,
    var province_id: String? = null,
    var city_id: String? = null,
    var com_log_time: String? = null,
    var work_time: String? = null,
    var address: String? = null,
    var point_x: String? = null,
    var point_y: String? = null,
    var goodpro: String? = null,
    var goodpro_str: String? = null,
    var goodcity: String? = null,
    var goodcity_str: String? = null,
    var goodfield: String? = null,
    var goodfield_str: String? = null,
    var introduction: String? = null,
    var imglist: List<String>? = null,
    var professor: List<Int>? = listOf()

)
