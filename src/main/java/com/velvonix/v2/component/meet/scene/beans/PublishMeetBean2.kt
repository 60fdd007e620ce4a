/*
 * Mirrors PublishMeetBean with camel-case properties. from() copies each field of a
 * PublishMeetBean into a new instance, and toPublishBean() copies them back for the create and
 * update requests. Gson reads the camel-case properties from the server names given in
 * @SerializedName.
 */
package com.velvonix.v2.component.meet.scene.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A meet as the list and the create/update form use it: camel-case fields over the server's
 * names, with the province and city names filled locally.
 */
class PublishMeetBean2 : Serializable {
    /**
     * Gson fills id from either "id" or "mid"; when both appear, the one processed last wins.
     */
    @SerializedName(value = "id", alternate = ["mid"])
    var id: String? = null
    var subject: String? = null
    @SerializedName("meeting_type")
    var meetingType: Int = 0
    @SerializedName("start_time")
    var startTime: String? = null
    @SerializedName("end_time")
    var endTime: String? = null
    var locate: String? = null
    var province: String? = null
    var city: String? = null
    @Transient
    var provinceName: String? = null
    @Transient
    var cityName: String? = null
    var username: String? = null
    var phone: String? = null
    @SerializedName("hope_partner")
    var hopePartner: String? = null
    @SerializedName("hope_partner_type")
    var hopePartnerType: MutableList<Int> = mutableListOf()
    var remark: String? = null
    /**
     * lon and lat default to an empty string rather than null, so an unset location is copied into
     * the request as "".
     */
    var lon: String? = ""
    var lat: String? = ""

    /** The request body for v2/meet/create and v2/meet/update. */
    fun toPublishBean(): PublishMeetBean = PublishMeetBean().also {
        it.mid = id
        it.subject = subject
        it.meeting_type = meetingType
        it.start_time = startTime
        it.end_time = endTime
        it.locate = locate
        it.province = province
        it.city = city
        it.provinceName = provinceName
        it.cityName = cityName
        it.username = username
        it.phone = phone
        it.hope_partner = hopePartner
        // Copies the list, so later edits to hopePartnerType do not change the built request.
        it.hope_partner_type = hopePartnerType.toList()
        it.remark = remark
        it.lon = lon
        it.lat = lat
    }

    companion object {
        fun from(bean: PublishMeetBean): PublishMeetBean2 = PublishMeetBean2().also {
            it.id = bean.mid
            it.subject = bean.subject
            it.meetingType = bean.meeting_type
            it.startTime = bean.start_time
            it.endTime = bean.end_time
            it.locate = bean.locate
            it.province = bean.province
            it.city = bean.city
            it.provinceName = bean.provinceName
            it.cityName = bean.cityName
            it.username = bean.username
            it.phone = bean.phone
            it.hopePartner = bean.hope_partner
            // Copied into a new mutable list so the form can edit it without touching the source
            // bean.
            it.hopePartnerType = bean.hope_partner_type.toMutableList()
            it.remark = bean.remark
            it.lon = bean.lon
            it.lat = bean.lat
        }
    }
}
