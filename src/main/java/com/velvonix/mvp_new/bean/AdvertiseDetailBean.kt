/*
 * Carries one ad's details as mutable, mostly nullable fields so it can be passed between screens
 * through Java serialization.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

// 广告详情的数据模型
// 实现 Serializable 接口，可通过 Intent 跨页面传递
class AdvertiseDetailBean : Serializable {
    var id: String? = null        // 广告ID
    var userid: String? = null        // 发布广告的用户ID
    var title: String? = null       // 广告标题
    var remark: String? = null       // 广告备注
    var start_time: String? = null    // 广告开始时间
    var end_time: String? = null        // 广告结束时间
    var banner_type: String? = null// 广告类型
    var banner_thumb: String? = null// 广告图片地址
    /**
     * This field is an Int that defaults to 0, while AdvertisementBean keeps its status as a
     * String.
     */
    var status: Int = 0// 广告状态
    var money: String? = null// 广告费用
    var phone: String? = null// 发布广告的用户手机号
    var username: String? = null// 发布用户的用户名
    var nickname: String? = null// 发布用户的昵称
    var bid: String? = null// 广告的 bid
    var browse: String? = null// 广告浏览量
    /**
     * A null value means the list is absent, which is not the same as an empty list.
     */
    var city_id: List<String>? = null// 广告投放城市ID列表
    /**
     * Builds the text by hand and prints city_id in the list's own form, so a field added to the
     * class only shows up here if it is also added to this string.
     */
    override fun toString(): String {
        return "AdvertiseDetailBean(id=$id, userid=$userid, title=$title, remark=$remark, start_time=$start_time" +
                ", end_time=$end_time, banner_type=$banner_type, banner_thumb=$banner_thumb, status=$status" +
                ", money=$money, phone=$phone, username=$username, nickname=$nickname, bid=$bid, browse=$browse" +
                ",  city_id=$city_id)"
    }
}
