/*
 * Gson and Serializable model of a publish plan in which every field is nullable text except
 * hasRedBag, with SerializedName mapping the snake_case JSON keys. selectedAreas pairs the
 * comma-separated cities codes with the city names in the same position.
 */
package com.velvonix.mvvm.publish.plan

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 发布方案（悬赏、保真、推广）：发布页提交的内容，以及详情页 real 字段读回的状态
 */
class PlanBean : Serializable {
    var id: String? = null
    @SerializedName("task_id")
    var taskId: String? = null
    var cfid: String? = null
    var type: String? = null
    @SerializedName("info_id")
    var infoId: String? = null
    @SerializedName("info_type")
    var infoType: String? = null
    var content: String? = null
    var status: String? = null

    /** 保真："1" 已保真 */
    var ensure: String? = null

    /** 悬赏佣金及比例 */
    var price: String? = null
    var rate: String? = null
    @SerializedName("show_price")
    var showPrice: String? = null
    @SerializedName("offer_price")
    var offerPrice: String? = null
    @SerializedName("slider_value")
    var sliderValue: String? = null
    @SerializedName("offer_open")
    var offerOpen: String? = null

    /** 推广：城市编码以逗号分隔，对应的城市名称同序 */
    var cities: String? = null
    @SerializedName("city_names")
    var cityNames: String? = null
    @SerializedName("week_days")
    var weekDays: String? = null
    @SerializedName("push_days")
    var pushDays: String? = null

    /** 红包 */
    @SerializedName("has_red_bag")
    var hasRedBag: Boolean = false
    @SerializedName("red_bag_status")
    var redBagStatus: String? = null
    @SerializedName("red_bag_amount")
    var redBagAmount: String? = null

    /** 已选的推广城市，(名称, 编码)；没有名称时用编码代替 */
    fun selectedAreas(): List<Pair<String, String>> {
        // Codes are trimmed and blank ones dropped; a null cities gives no areas.
        val codes = cities?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: return emptyList()
        val names = cityNames?.split(',')?.map { it.trim() } ?: emptyList()
        // Names are matched by index and a blank name falls back to the code. For example, cities
        // "10, 20" with city_names "A," gives [(A,10), (20,20)].
        return codes.mapIndexed { index, code -> (names.getOrNull(index)?.takeIf { it.isNotEmpty() } ?: code) to code }
    }
}
