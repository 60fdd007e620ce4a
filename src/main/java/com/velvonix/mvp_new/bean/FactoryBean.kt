/*
 * Holds one factory listing and derives everything type-specific from which tag list is set. The
 * first non-null of sell_tag, zu_tag, xq_sell_tag and xq_rent_tag fixes the item type once, and
 * that type drives the adapter's itemType, dataVo, the building-type label table and the tag
 * getter, so they all agree. Promotion state comes from the sd_ fields compared with the current
 * epoch seconds. Banner visibility comes from parsing banner with the shared formatter.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.library.config.getBorrowBuildingTypes
import com.velvonix.library.config.getBuyBuildingTypes
import com.velvonix.library.config.getRentBuildingTypes
import com.velvonix.library.config.getSellBuildingTypes
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.mvvm.publish.plan.PlanBean
import com.velvonix.ui.data.DataConstants
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.orDefault
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class FactoryBean : Serializable, MultiItemEntity, IDataVo, IPayVo {
    companion object {
        /**
         * Shared by isInBanner; banner must match this pattern, a date followed by hours, minutes
         * and seconds, or parsing fails and the banner counts as off.
         */
        val DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }

    var area: String? = null

    var is_license: String? = null
    var group: String? = null // 分组

    var cfid: String? = null // 工厂id
    var sd_finished: String? = null // 闪电下架
    var title: String? = null // 标题
    var cf_thumb: String? = null // 缩略图
    var browse: Int = 0 // 浏览量
    var collection: Int = 0 // 收藏量
    var fac: String? = null // 来源
    var area_id: String? = null // 地区
    var sell_tag: List<String>? = null // 标签
    var push_time: String? = null // 推广
    var videoid: String? = null // 视频
    var userid: String? = null // 用户id
    var store: Boolean? = false// 是否收藏
    var buildingType: String? = null // 建筑类型
    var constructionarea: String? = null // 建筑面积
    var totalprice: String? = null // 总价
    var unitprice: String? = null // 单价
    var rentprice: String? = null  // 租金

    var address: String? = null
    var banner: String? = null

    override val paystatus: Int? = null // 是否支付
    override val spreadtime: String? = null // 推广时间
    override var spread_time: String? = null // 推广时间
    override var paytime: String? = null
    override val paymoney: String? = null // 支付金额


    var sd_starttime: String? = null // 开始时间

    // 列表类型由哪个标签列表不为空决定
    private val type: Int by lazy {
        // Evaluated on the first read of itemType and then cached, so tag lists assigned
        // afterwards do not change the type. When several lists are set the earlier branch wins,
        // and with none set the item falls back to the rent code.
        when {
            sell_tag != null -> FactorySellDataType.code()
            zu_tag != null -> FactoryRentDataType.code()
            xq_sell_tag != null -> FactoryBuyDataType.code()
            xq_rent_tag != null -> FactoryBorrowDataType.code()
            else -> FactoryRentDataType.code()
        }
    }
    override val itemType: Int get() = type

    override val dataVo: DataParamsVo get() {
        return DataParamsVo(DataType.fromIndex(itemType), cfid.orEmpty(), cf_thumb.isEmpty2().not())
    }

    override val promote: PromoteBean get() = PromoteBean(cfid.orEmpty(), title.orEmpty(), "")
    val buildingsType: String get() {
        return when {
            itemType == FactorySellDataType.code() -> {
                // buildingType is a 1-based code into the table: "2" reads index 1, while null,
                // non-numeric or "0" give a negative index, getOrNull returns null and the label
                // becomes 未知.
                getSellBuildingTypes().getOrNull(buildingType?.toIntOrNull()?.minus(1) ?: -1).orDefault("未知")
            }
            itemType == FactoryRentDataType.code() -> {
                getRentBuildingTypes().getOrNull(buildingType?.toIntOrNull()?.minus(1) ?: -1).orDefault("未知")
            }
            itemType == FactoryBuyDataType.code() -> {
                getBuyBuildingTypes().getOrNull(buildingType?.toIntOrNull()?.minus(1) ?: -1).orDefault("未知")
            }
            itemType == FactoryBorrowDataType.code() -> {
                getBorrowBuildingTypes().getOrNull(buildingType?.toIntOrNull()?.minus(1) ?: -1).orDefault("未知")
            }
            else -> {
                getSellBuildingTypes().getOrNull(buildingType?.toIntOrNull()?.minus(1) ?: -1).orDefault("未知")
            }
        }
    }

    // 3 已下架，2 已支付且已过结束时间，1 已支付进行中，0 未支付
    @get:DataConstants.ModeFlags
    val sdState: Int get() {
        return when {
            // A finished listing reports 3 even if it is paid.
            sd_finished == "1" -> 3
            // sd_endtime is compared with the current epoch seconds. A missing, non-positive or
            // out-of-Int-range end time keeps a paid listing at 1, while an end time of 100 gives
            // 2 once the clock reaches second 100.
            sd_ispay == "1" -> if ((sd_endtime?.toIntOrNull() ?: -1) > 0 && System.currentTimeMillis() / 1000 >= (sd_endtime?.toIntOrNull() ?: -1)) 2 else 1
            else -> 0
        }
    }

    val isSelfHost get() = group == "3"

    val isFuwu get() = group == "4"

    val isGovFac get() = fac == "政府招商"


    val isInBanner get() = try {
        // True only while the banner time lies in the future; an empty value is false, and any
        // parse error is caught and also yields false.
        if (banner.isNullOrEmpty()) false else DateFormat.parse(banner).after(Date())
    } catch (e: Throwable) {
        false
    }

    /**
     * Follows the same branch order as type, so an item shows the list that selected its type, or
     * null in the rent fallback.
     */
    val tag: List<String>? get() = when (itemType) {
        FactorySellDataType.code() -> sell_tag
        FactoryRentDataType.code() -> zu_tag
        FactoryBuyDataType.code() -> xq_sell_tag
        FactoryBorrowDataType.code() -> xq_rent_tag
        else -> sell_tag
    }

    val total: String get() {
        // Only null falls through: an empty totalprice is returned as is rather than rentprice,
        // and with both null the result is empty.
        return totalprice ?: rentprice ?: ""
    }

    var sd_endtime: String? = null // 结束时间（秒）
    var sd_ispay: String? = null //是否支付 1支付 否则未支付

    var phone: String? = null
    var real: PlanBean? = null // 发布项目信息
    var vr_url: String? = null //3D视频地址

    var update_time: String? = null
    var province: String? = null

    var foundertype: String? = null//产权
    var city_id: String? = null
    var xq_sell_tag: List<String>? = null
    var xq_rent_tag: List<String>? = null
    var zu_tag: List<String>? = null

    var city: String? = null
    var provinceid: String? = null
    var highlight: List<String>? = null // 亮点

}
