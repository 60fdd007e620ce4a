/*
 * Models an ad entry and derives further values from its raw strings: whether it is a banner, a
 * numeric pay status, an extension type and the id that refers to it. Each derived value is a
 * getter that is computed again on every read, so it follows later changes to banner_type, status,
 * id and ak_id.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class AdvertisementBean : Serializable {
    // 广告的唯一ID
    var id: String? = null
    
    // 广告的AKId
    var ak_id: String? = null
    
    // 广告标题
    var title: String? = null
    
    // 广告描述
    var remark: String? = null
    
    // 广告开始时间
    var start_time: String? = null
    
    // 广告结束时间
    var end_time: String? = null
    
    // 广告类型（14、15、16 为 banner 类）
    var banner_type: String? = null
    
    // 广告图片地址
    var banner_thumb: String? = null
    
    // 广告状态
    var status: String = ""
    
    // 广告金额
    var money: String? = null
    
    // 广告的bid
    var bid: String? = null

    // 广告状态标记
    var advert_status: Boolean? = false
    
    // 广告投放周期
    var week: String? = null
    
    // 广告投放的城市ID列表
    var city_id: List<String>? = null

    var browse: Int = 0

    val isBanner: Boolean
        get() = banner_type == "14" || banner_type == "15" || banner_type == "16"

    /**
     * Non-numeric text falls back to 0, so "3" gives 3 and "abc" gives 0.
     */
    val payStatus: Int
        get() = status.toIntOrNull() ?: 0

    // banner 类型映射为扩展类型，非 banner 为 -1
    val extType: Int
        get() = if (isBanner) when (banner_type?.toIntOrNull()) {
            // For example, banner_type "15" passes isBanner and maps to 2, and "16" maps to 0, so
            // 0 is a valid banner result and -1 marks a non-banner.
            14 -> 1
            15 -> 2
            16 -> 0
            else -> -1
        } else -1

    /**
     * Banners are referenced by id and every other type by ak_id, and either one may be null.
     */
    val refId: String?
        get() = if (isBanner) id else ak_id
}
