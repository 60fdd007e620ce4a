/*
 * Mutable Serializable model for one advertisement row. Derived getters read banner_type and
 * status, so callers can classify terminal ads and get a numeric status without storing extra
 * fields.
 */
package com.velvonix.v2.component.advertise.ui.list

import java.io.Serializable

class AdvertisementItem : Serializable {
    var ak_id: String? = null
    var banner_thumb: String? = null
    var banner_type: String? = null
    var bid: String? = null
    var browse: Int = 0
    var city_id: List<String>? = null
    var end_time: String? = null
    var id: String? = null
    var money: String? = null
    var remark: String? = null
    var start_time: String? = null
    /**
     * Empty by default, which statusCode reads as 0.
     */
    var status: String = ""
    var title: String? = null
    var week: String? = null

    var advert_status: Boolean? = false

    // 广告类型 14、15、16 为带端标签的广告
    val isTerminalAd: Boolean
        get() = banner_type == "14" || banner_type == "15" || banner_type == "16"

    // 16 -> 0，14 -> 1，15 -> 2，其它为 -1
    val terminalIndex: Int
        get() {
            if (!isTerminalAd) return -1
            return when (banner_type?.toIntOrNull()) {
                14 -> 1
                15 -> 2
                16 -> 0
                else -> -1
            }
        }

    // status 解析失败时为 0
    val statusCode: Int
        get() = status.toIntOrNull() ?: 0

    /**
     * Terminal ads (types 14 to 16) are identified by id, and all others by ak_id.
     */
    val adId: String?
        get() = if (isTerminalAd) id else ak_id
}
