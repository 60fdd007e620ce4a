/*
 * Meet record sent by create and update and returned by the list and edit-form endpoints. Province
 * and city hold codes; parseLocations looks them up in the address list and stores the names in
 * the transient fields.
 */
package com.velvonix.v2.component.meet.scene.beans

import com.velvonix.library.address.AddressCompact
import kotlinx.coroutines.reactive.awaitFirst
import java.io.Serializable

class PublishMeetBean : Serializable {
    @Transient
    var provinceName: String? = null
    @Transient
    var cityName: String? = null

    var subject: String? = null

    var mid: String? = null

    var username: String? = null

    var phone: String? = null

    var remark: String? = null

    var start_time: String? = null

    var user_id: String? = null

    @Deprecated("not use", ReplaceWith("end_time"), DeprecationLevel.WARNING)
    var times: String? = null


    var province: String? = null

    var city: String? = null

    var locate: String? = null

    var lon: String? = ""

    var lat: String? = ""

    var paystatus: Int? = 0

    var meeting_type: Int = 0

    var end_time: String? = null
    var hope_partner: String? = null
    var hope_partner_type: List<Int> = emptyList()

    val isLocationValid: Boolean
        get() {
            // True only if both lon and lat parse as numbers above zero; null, the default empty
            // string or "0" gives false.
            val lon = lon?.toDoubleOrNull() ?: return false
            val lat = lat?.toDoubleOrNull() ?: return false
            return lon > 0.0 && lat > 0.0
        }

    suspend fun parseLocations() {
        val list = AddressCompact.addressFlow.awaitFirst()
        val p = province ?: return
        val c = city ?: return
        // An unknown province leaves both names unset, while an unknown city still sets
        // provinceName.
        val ps = list.firstOrNull { it.code == p } ?: return
        provinceName = ps.name
        val cs = ps.cityArr.firstOrNull { it.code == c } ?: return
        cityName = cs.name
    }
}
