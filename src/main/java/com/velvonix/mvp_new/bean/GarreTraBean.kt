/*
 * GarreTraBean holds one listing split into three nested beans (main, detail, user) and presents
 * its payment and promotion values through IPayVo by reading from main. Most MainBean fields are
 * strings, and the getters and updateBean turn them into Int with toIntOrNull, so a missing or
 * non-numeric value becomes null. updateBean copies main's fields and detail's images into a new
 * PublishGovBean and returns it under one key. convert returns an empty map, and isCollect reports
 * favorite.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.ArrayMap
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.utils.formatCountdown
import java.io.Serializable

class GarreTraBean : ConvertData(), Serializable, IOperation, IPayVo {
    var main: MainBean? = null
    var detail: DetailBean? = null
    var user: UserBean? = null
    var favorite = false
    /**
     * The getter returns favorite, so reads reflect favorite and not a value assigned to
     * isCollect.
     */
    override var isCollect: Boolean = false
        get() = favorite

    override fun convert(): Map<String, Any> {
        // A new empty map on each call, so this bean adds no key-value pairs through convert.
        return ArrayMap()
    }

    override val paymoney: String?
        get() = main?.paymoney
    override val paystatus: Int?
        get() = main?.paystatus?.toIntOrNull()
    override val paytime: String?
        get() = main?.paytime
    override var canReport: Boolean = false
    // Falls back to -1 when the spread time is missing or not a number
    override val spreadtime: String?
        get() = formatCountdown(main?.spread_time?.toLongOrNull() ?: -1L)
    override val spread_time: String?
        get() = main?.spread_time

    /**
     * Computed on every read, so each access builds a fresh PublishGovBean from the current main
     * and detail.
     */
    override val updateBean: Map<String, Serializable> get() {
        val result = ArrayMap<String, Serializable>()
        val bean = PublishGovBean()
        bean.government = PublishGovBean.GovernmentBean()
        // Inside apply, the assigned names such as gid and identity are fields of the new
        // government object.
        bean.government?.apply {
            gid = main?.gid
            identity = main?.identity?.toIntOrNull()
            gbTitle = main?.gbTitle
            provinceid = main?.provinceid?.toIntOrNull()
            city_id = main?.city_id?.toIntOrNull()
            // Unlike the other numeric fields, which stay null, area_id falls back to 0 when
            // missing or unparseable. MainBean's default "0" also parses to 0.
            area_id = main?.area_id?.toIntOrNull() ?: 0
            adDes = main?.adDes
            gardenType = main?.gardenType?.toIntOrNull()
            gardenLevel = main?.gardenLevel?.toIntOrNull()
            contact = main?.contact
            tenderInvPro = main?.tenderInvPro
            basicMating = main?.basicMating
            discount = main?.discount
            planningCon = main?.planningCon
            otherInfo = main?.otherInfo
            gbDescription = main?.gbDescription
            userid = main?.userid?.toIntOrNull()
            // The image list is passed on as it is, without being copied or parsed.
            thumbArr = detail?.imgSrc
            divest = main?.divest?.toIntOrNull()

            divLandPrice = main?.divLandPrice?.toIntOrNull()
            divLandArea = main?.divLandArea?.toIntOrNull()
            divHousePrice = main?.divHousePrice?.toIntOrNull()
            divHouseArea = main?.divHouseArea?.toIntOrNull()

            rent = main?.rent?.toIntOrNull()
            rentPrice = main?.rentPrice?.toIntOrNull()
            rentArea = main?.rentArea?.toIntOrNull()

            point_x = main?.point_x
            point_y = main?.point_y
        }
        // Callers reading this map must look the bean up by the exact key "update".
        result["update"] = bean
        return result
    }

    class MainBean : Serializable {
        var gid: String? = null
        var identity: String? = null
        var province: String? = null
        var provinceid: String? = null
        var city: String? = null
        var city_id: String? = null
        var area: String? = null
        /**
         * Starts as "0" rather than null, so an unset area still yields 0 in updateBean.
         */
        var area_id: String? = "0"
        var thumb: String? = null
        var collectCount: String? = null
        var isClose: String? = null
        var is_delete: String? = null
        var update_time: String? = null
        var create_time: String? = null
        var isLicense: String? = null
        var reportCount: String? = null
        var visitCount: String? = null
        var gbTitle: String? = null
        var adDes: String? = null
        var gardenType: String? = null
        var gardenLevel: String? = null
        var contact: String? = null
        var tenderInvPro: String? = null
        var basicMating: String? = null
        var discount: String? = null
        var planningCon: String? = null
        var otherInfo: String? = null
        var gbDescription: String? = null
        var userid: String? = null
        var status: String? = null
        var paymoney: String? = null
        var divest: String? = null
        /**
         * 出让的土地价格
         */
        var divLandPrice: String? = null
        /**
         * 出让的土地面积
         */
        var divLandArea: String? = null
        /**
         * 出让的房产价格
         */
        var divHousePrice: String? = null
        /**
         * 出让的房产面积
         */
        var divHouseArea: String? = null
        /**
         * 招租
         */
        var rent: String? = null
        /**
         * 招租的价格
         */
        var rentPrice: String? = null
        /**
         * 招租的面积
         */
        var rentArea: String? = null
        /**
         * point_x and point_y are copied into updateBean as strings, with no numeric parsing.
         */
        var point_x: String? = null
        var point_y: String? = null
        var paystatus: String? = null
        var paytime: String? = null
        /**
         * Raw value behind both spread_time and spreadtime, which passes it to formatCountdown.
         */
        var spread_time: String? = null
    }

    class DetailBean : Serializable {
        var imgSrc: List<String>? = null
    }

    class UserBean : Serializable {
        var username: String? = null
        var phone: String? = null
        var head_img: String? = null
    }
}
