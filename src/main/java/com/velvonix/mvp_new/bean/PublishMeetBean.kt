/*
 * Mutable, Java-serializable holder for the fields of a meeting posting, most of them nullable
 * strings.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class PublishMeetBean : Serializable {
    var city: String? = null
    /**
     * Marked transient, so Java serialization skips it and a deserialized copy has null here. The
     * same holds for provinceName.
     */
    @Transient
    var cityName: String? = null
    var end_time: String? = null
    var hope_partner: String? = null
    var locate: String? = null
    var meeting_type = 0
    var mid: String? = null
    var phone: String? = null
    var province: String? = null

    @Transient
    var provinceName: String? = null
    var remark: String? = null
    var start_time: String? = null
    var subject: String? = null

    /**
     * The deprecation only warns at use sites. The field is still stored and serialized.
     */
    @Deprecated("not use", ReplaceWith("end_time"), DeprecationLevel.WARNING)
    var times: String? = null
    var user_id: String? = null
    var username: String? = null
    var lon: String? = ""
    var lat: String? = ""
    var hope_partner_type: List<Int> = emptyList()
    var paystatus: Int? = 0
}
