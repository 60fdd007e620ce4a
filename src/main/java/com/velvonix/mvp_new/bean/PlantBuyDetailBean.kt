/*
 * Holds one purchase-request listing's detail, split into privacy, user, main and detail sections
 * plus a favorite flag, and exposes it through several interfaces. Payment, promotion and
 * spread-time values are computed getters that read `main` on every access, so replacing `main`
 * after construction changes them all at once. `updateBean` copies the sections into a new
 * `PublishBuyBean` edit payload, and `convert` flattens them into a string-keyed map for display
 * and sharing. Each getter copes with a null section instead of failing.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.ArrayMap
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.utils.formatCountdown
import com.velvonix.utils.orDefault
import java.io.Serializable

class PlantBuyDetailBean : ConvertData(), Serializable, IOperation, IDataVo ,IPayVo{

    var privacy: PrivacyBean? = null
    var user: UserBean? = null
    var main: MainBean?=null
    var detail: DetailBean?=null
    /**
     * Feeds both the `isCollect` getter and the "favorite" key in `convert`.
     */
    var favorite: Boolean = false

    // Reads always report the favorite flag; writes only keep the local value
    override var isCollect: Boolean = false
        get() = favorite
    /**
     * Plain stored flag, unlike the neighbouring interface members, which derive their values from
     * `main`.
     */
    override var canReport: Boolean = false

    override val paymoney: String?
        get() = main?.paymoney
    /**
     * `paystatus` arrives as a string in `MainBean` and is parsed here: "1" becomes 1, while a
     * missing or non-numeric value becomes null.
     */
    override val paystatus: Int?
        get() = main?.paystatus?.toIntOrNull()
    override val paytime: String?
        get() = main?.paytime

    /**
     * A new `DataParamsVo` is built on every read, using the `FactoryBuyDataType` type and an
     * empty id when `main` or its `cfid` is absent.
     */
    override val dataVo get() = DataParamsVo(FactoryBuyDataType, main?.cfid.orEmpty())

    class MainBean : Serializable {
        var frontage: String? = null
        var workshoparea: String? = null
        var officearea: String? = null
        var constructionarea: String? = null
        var cf_type: String? = null
        var userid: String? = null
        var license_mark: String? = null
        // Non-null defaults such as "0" here, `industry` and `phonedisplay` pass unchanged into
        // `updateBean` and `convert` whenever the payload leaves them unset.
        var area_id: String? ="0"
        var cfid: String? = null
        var address: String? = null
        var phone: String? = null
        var phonedisplay: String? = "1"
        var cf_thumb: String? = null
        var title: String? = null
        var totalprice: String? = null
        var point_x: String? = null
        var point_y: String? = null
        var unitprice: String? = null
        var priceUp: String? = null
        var priceDown: String? = null
        var areaUp: String? = null
        var areaDown: String? = null
        var city_id: String? = null
        var provinceid: String? = null
        var area: String? = ""
        var collection: String? = null
        var browse: String? = null
        var report: String? = null
        var status: String? = null
        var creat_time: String? = null
        var update_time: String? = null
        var groupid: Int? = null
        var industry: String? = "0"
        var foundertype: String? = null
        var transfermode: String? = null
        var paymoney: String? =null
        var paystatus: String? =null
        var paytime: String? =null
        var province: String? = null
        var city: String? = null
        var landArea: String? = null
        var transCapacity: String? = null
        var foundertype_str: String? = null
        var spread_time: String? = null
        // Entries are numeric strings; `updateBean` turns them into ints.
        var xq_sell_tag: List<String>? = emptyList()
        var rentalInformation: String? = null
        // The license and delete flags are reached only through these explicit functions backed by
        // private fields.
        fun is_license(): String? {
            return is_license
        }

        private var is_license: String? = null
        fun is_delete(): String? {
            return is_delete
        }

        private var is_delete: String? = null
        fun set_license(is_license: String?) {
            this.is_license = is_license
        }

        fun set_delete(is_delete: String?) {
            this.is_delete = is_delete
        }
    }

    class PrivacyBean : Serializable {
        var cost_user: String? = null
        var cost_phone: String? = null
        var address: String? = null
        var remark: String? = null
    }

    class DetailBean : Serializable {
        var isTravelConve = false
        var cfid: String? = null
        var buildingStructure: String? = null
        var buildingType: String? = null
        var travelConve: String? = null
        var driLoadWeight: String? = null
        var liftsLoadWeight: String? = null
        var kvaCapacity: String? = null
        var landUse: String? = null
        var natureLand: String? = null
        var content: String? = null
        var transCapacity: String? = null
        var canteen: String? = null
        var canteenArea: String? = null
        var dormRoom: String? = null
        var dormitoryArea: String? = null
        var periodUseStart: String? = null
        var periodUseEnd: String? = null
        var transformer: String? = null
        var natural_gas: String? = null
        var steam: String? = null
        var sewage: String? = null
        var storey: String? = null
        var lifting_height: String? = null
        var groundBearing: String? = null
        var numberBuildings: String? = null
        /**
         * Read by both `updateBean` and `convert`, and a null list becomes an empty one in each.
         */
        var thumbArr: List<String>? = null
        var facilities: List<String>? = null
        var trafficCondition: List<String>? = null

    }

    /**
     * Built again on every read. All three sub-beans are created up front, so the `?.` assignments
     * below never skip for a missing target; only source values can be null. `isDraft` is fixed to
     * false.
     */
    override val updateBean: Map<String, Serializable> get() {
        val updateBean = ArrayMap<String, Serializable>()
        val publishBuyBean = PublishBuyBean().apply {
            buy = PublishBuyBean.BuyBean()
            buyDetail = PublishBuyBean.BuyDetailBean()
            infoPrivate = PublishBuyBean.InfoPrivateBean()
            isDraft = false
        }
        // Privacy fields fall back to an empty string, while most `buy` fields below keep null
        // when the source is missing.
        publishBuyBean.infoPrivate?.cost_user = privacy?.cost_user ?: ""
        publishBuyBean.infoPrivate?.cost_phone = privacy?.cost_phone ?: ""
        publishBuyBean.infoPrivate?.address = privacy?.address ?: ""
        publishBuyBean.infoPrivate?.remark = privacy?.remark ?: ""
        publishBuyBean.buy?.cfid = main?.cfid
        publishBuyBean.buy?.areaDown = main?.areaDown
        publishBuyBean.buy?.areaUp = main?.areaUp
        publishBuyBean.buy?.priceDown = main?.priceDown
        publishBuyBean.buy?.priceUp = main?.priceUp
        publishBuyBean.buy?.unitprice = main?.unitprice
        publishBuyBean.buy?.foundertype = main?.foundertype
        publishBuyBean.buy?.userid = main?.userid
        publishBuyBean.buy?.provinceid = main?.provinceid
        publishBuyBean.buy?.city_id = main?.city_id
        publishBuyBean.buy?.area_id = main?.area_id
        publishBuyBean.buy?.address = main?.address
        publishBuyBean.buy?.phone = main?.phone
        publishBuyBean.buy?.industry = main?.industry
        publishBuyBean.buy?.title = main?.title
        // The longer currency suffix is removed before the shorter one, because removing the
        // shorter first would leave a stray character. For example, a value ending in the longer
        // suffix such as "120" plus suffix yields "120", and a null `main` or price yields "0.00".
        publishBuyBean.buy?.totalprice = main?.totalprice?.replace("万元", "")?.replace("元", "") ?: "0.00"
        publishBuyBean.buy?.constructionarea = main?.constructionarea
        publishBuyBean.buy?.officearea = main?.officearea
        publishBuyBean.buy?.workshoparea = main?.workshoparea
        publishBuyBean.buy?.landArea = main?.landArea
        publishBuyBean.buy?.frontage = main?.frontage
        // Each tag string becomes an int, with unparsable entries set to -1. For example, ["3",
        // "x"] becomes [3, -1], and a null list becomes empty.
        publishBuyBean.buy?.xq_sell_tag = main?.xq_sell_tag?.map { it.toIntOrNull()?:-1 }.orEmpty()
        publishBuyBean.buy?.cf_thumb = main?.cf_thumb ?: ""

        publishBuyBean.buyDetail?.periodUseStart = detail?.periodUseStart
        publishBuyBean.buyDetail?.periodUseEnd = detail?.periodUseEnd
        publishBuyBean.buy?.transCapacity = main?.transCapacity
        publishBuyBean.buyDetail?.content = detail?.content
        // A missing `detail` or image list gives an empty list rather than null.
        publishBuyBean.buyDetail?.thumbArr = detail?.thumbArr.orEmpty()
        publishBuyBean.buy?.areaUp = main?.areaUp
        publishBuyBean.buy?.areaDown = main?.areaDown
        publishBuyBean.buy?.transfermode = main?.transfermode
        publishBuyBean.buy?.phonedisplay = main?.phonedisplay
        publishBuyBean.buy?.point_x = main?.point_x
        publishBuyBean.buy?.point_y = main?.point_y
        //工厂
        publishBuyBean.buyDetail?.buildingStructure = detail?.buildingStructure
        publishBuyBean.buyDetail?.buildingType = detail?.buildingType
        publishBuyBean.buyDetail?.travelConve = detail?.travelConve
        publishBuyBean.buyDetail?.driLoadWeight = detail?.driLoadWeight
        publishBuyBean.buyDetail?.liftsLoadWeight = detail?.liftsLoadWeight
        publishBuyBean.buyDetail?.landUse = detail?.landUse
        publishBuyBean.buyDetail?.natureLand = detail?.natureLand
        publishBuyBean.buyDetail?.canteen = detail?.canteen
        publishBuyBean.buyDetail?.canteenArea = detail?.canteenArea
        publishBuyBean.buyDetail?.dormRoom = detail?.dormRoom
        publishBuyBean.buyDetail?.dormitoryArea = detail?.dormitoryArea
        publishBuyBean.buyDetail?.kvaCapacity = detail?.kvaCapacity
        publishBuyBean.buyDetail?.transformer = detail?.transformer
        publishBuyBean.buyDetail?.natural_gas = detail?.natural_gas
        publishBuyBean.buyDetail?.steam = detail?.steam
        publishBuyBean.buyDetail?.sewage = detail?.sewage
        publishBuyBean.buyDetail?.storey = detail?.storey
        publishBuyBean.buyDetail?.lifting_height = detail?.lifting_height
        publishBuyBean.buyDetail?.groundBearing = detail?.groundBearing
        publishBuyBean.buyDetail?.numberBuildings = detail?.numberBuildings
        // Facilities and traffic conditions use the same rule as the sell tags: non-numeric
        // entries map to -1 and a null list maps to empty.
        publishBuyBean.buyDetail?.facilities = detail?.facilities?.map { it.toIntOrNull()?:-1 }.orEmpty()
        publishBuyBean.buyDetail?.trafficCondition = detail?.trafficCondition?.map{it.toIntOrNull()?:-1}.orEmpty()
        // The payload is published under the single key "update".
        updateBean["update"] = publishBuyBean
        return updateBean
    }

    override val promote: PromoteBean
        get() = PromoteBean(main?.cfid.orEmpty(),main?.title.orEmpty())
    /**
     * A missing or non-numeric `spread_time` is passed to `formatCountdown` as -1L. The raw string
     * stays available through `spread_time` below.
     */
    override val spreadtime: String?
        get() = formatCountdown(main?.spread_time?.toLongOrNull()?:-1L)
    override val spread_time: String?
        get() = main?.spread_time

    class UserBean : Serializable {
        var username: String? = null
        var phone: String? = null
    }

    /**
     * Returns a new map on each call. Visible text fields fall back to a placeholder string
     * through `orDefault`, while share fields fall back to an empty string.
     */
    override fun convert(): Map<String, Any?> {
        val item = ArrayMap<String, Any?>()
        item["name"] = "总价:"
        item["foundertype_str"] = main?.foundertype_str.orDefault("暂无")
        // Yields 0 both when `main` is null and when its `groupid` is null.
        item["groupid"] = if (main == null) 0 else main?.groupid ?: 0
        item["title"] = main?.title.orDefault("暂无")
        item["ades"] = main?.address.orDefault("暂无")
        item["phone"] = main?.phone.orDefault("暂无")
        item["date"] = main?.update_time.orDefault("暂无")
        item["area"] = main?.constructionarea.orDefault("暂无")
        // The body is prefixed with a label, a CRLF and a run of spaces, so the content starts on
        // its own indented line.
        item["introduction"] = "简介：\r\n     ${detail?.content.orDefault("暂无")}"
        // This value can be null: when `main` or `userid` is null, the `?.` chain stops before
        // `orDefault` runs.
        item["pkPartyId"] = main?.userid?.orDefault("")
        item["resultImgs"] = detail?.thumbArr.orEmpty()
        item["shareContent"] = detail?.content.orDefault("")
        item["shareTitle"] = main?.title.orDefault("")
        item["shareThumb"] = main?.cf_thumb.orDefault("")
        // The id is appended to a fixed share address, so a missing `cfid` leaves the address
        // ending at its path separator.
        item["shareUrl"] = "https://m.listings.example/#/buy/buy-detail/" + main?.cfid.orEmpty()
        item["cfid"] = main?.cfid
        item["favorite"] = favorite
        // Always a one-element list; the element is an empty string when no phone is set.
        item["phoneNum"] = java.util.ArrayList<String>().apply {
            add(main?.phone.orEmpty())
        }
        // Passed through raw, so it is "1" unless the payload overwrote it.
        item["showPhone"] = main?.phonedisplay
        return item
    }
}
