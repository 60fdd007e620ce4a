/*
 * Models one factory-for-sale listing detail, split into nested user, main, detail and privacy
 * beans, and exposes it through several interfaces. The payment, promotion and data getters read
 * straight from main. updateBean copies main, detail and privacy into a new PublishSellBean for
 * editing. convert flattens selected fields into a string-keyed map with display fallbacks. Every
 * derived value is rebuilt on each access from whatever the nested beans hold at that moment;
 * nothing is cached, so the nested beans must be filled before any getter is read.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.ArrayMap

import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.formatCountdown
import com.velvonix.utils.orDefault

import java.io.Serializable

/** 厂房出售-详情 */
class PlantSaleDetailBean: ConvertData(), Serializable, IOperation, IDataVo, IPayVo {

    /**
     * Poster's account info. It is not read by updateBean or convert.
     */
    var user: UserBean? = null
    /**
     * convert does not read this field; it builds its own "shareUrl" entry from main's cfid.
     */
    var shareUrl: String? = null
    override var canReport: Boolean = false
    var favorite: Boolean = false
    /**
     * The getter returns favorite, so isCollect always reads the same as favorite, whatever is
     * assigned to it.
     */
    override var isCollect: Boolean = false
        get() = favorite
    /**
     * Source of nearly every derived value below. While it is null, those values fall back to
     * null, "" or their listed defaults.
     */
    var main: MainBean? = null
    /**
     * Supplies the description text, images and building specifications for updateBean and
     * convert.
     */
    var detail: DetailBean? = null
    /**
     * Contact data that is copied only into the infoPrivate part of updateBean.
     */
    var privacy: PrivacyBean? = null

    /**
     * Parses the stored string. A non-numeric value such as "abc", or a null main, gives null.
     */
    override val paystatus: Int?
        get() = main?.paystatus?.toIntOrNull()
    /**
     * Passed through unchanged, with no parsing or unit stripping.
     */
    override val paymoney: String?
        get() = main?.paymoney
    override val paytime: String?
        get() = main?.paytime
    override val spread_time: String?
        get() = main?.spread_time
    /**
     * Turns spread_time into a display countdown. If main is null or spread_time is not numeric,
     * -1L is passed to formatCountdown.
     */
    override val spreadtime: String?
        get() = formatCountdown(main?.spread_time?.toLongOrNull() ?: -1L)

    /**
     * Tags the listing with FactorySellDataType and its cfid, or "" when main or cfid is null.
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(FactorySellDataType, main?.cfid ?: "")
    /**
     * Title and id both fall back to "" when main is missing.
     */
    override val promote: PromoteBean
        get() = PromoteBean(title = main?.title ?: "", id = main?.cfid ?: "")

    override val updateBean: Map<String, Serializable>
        get() {
            // Builds a new map on every read, holding a single key, "update".
            val bean = ArrayMap<String, Serializable>().apply {
                // with returns its last expression, the PublishSellBean itself, so that bean
                // becomes the value stored under "update".
                put("update", with(PublishSellBean()) {
                    // The three nested beans must be created before the assignments below.
                    // Otherwise every safe-call assignment would be skipped silently and the bean
                    // would go out empty.
                    sell = PublishSellBean.SellBean()
                    sellDetail = PublishSellBean.SellDetailBean()
                    infoPrivate = PublishSellBean.InfoPrivateBean()
                    // Marks the copy as a non-draft edit of an existing listing.
                    isDraft = false
                    // Each privacy field falls back to "" when privacy or the field is null.
                    infoPrivate?.cost_user = this@PlantSaleDetailBean.privacy?.cost_user ?: ""
                    infoPrivate?.cost_phone = this@PlantSaleDetailBean.privacy?.cost_phone ?: ""
                    infoPrivate?.address = this@PlantSaleDetailBean.privacy?.address ?: ""
                    infoPrivate?.remark = this@PlantSaleDetailBean.privacy?.remark ?: ""
                    // cfid is carried over so the edit targets the same listing.
                    sell?.cfid = this@PlantSaleDetailBean.main?.cfid
                    sell?.foundertype = this@PlantSaleDetailBean.main?.foundertype
                    sell?.userid = this@PlantSaleDetailBean.main?.userid
                    sell?.provinceid = this@PlantSaleDetailBean.main?.provinceid
                    sell?.city_id = this@PlantSaleDetailBean.main?.city_id
                    sell?.area_id = this@PlantSaleDetailBean.main?.area_id
                    sell?.address = this@PlantSaleDetailBean.main?.address
                    sell?.phone = this@PlantSaleDetailBean.main?.phone
                    sell?.industry = this@PlantSaleDetailBean.main?.industry
                    sell?.title = this@PlantSaleDetailBean.main?.title
                    // Strips the unit suffixes before orDefault. "120万元" becomes "120", "3500元"
                    // becomes "3500", and a null main or price reaches orDefault("0.00"). "万元" is
                    // removed first so that its trailing "元" is not left half-stripped.
                    sell?.totalprice = this@PlantSaleDetailBean.main?.totalprice?.replace("万元", "")?.replace("元", "").orDefault("0.00")
                    sell?.unitprice = this@PlantSaleDetailBean.main?.unitprice?.replace("万元", "")?.replace("元", "").orDefault("0.00")
                    sell?.taxation = this@PlantSaleDetailBean.main?.taxation
                    // Area falls back to "0", while the remaining main fields are copied as they
                    // are, null included.
                    sell?.constructionarea = this@PlantSaleDetailBean.main?.constructionarea.orDefault("0")
                    sell?.landarea = this@PlantSaleDetailBean.main?.landarea
                    sell?.propertysituation = this@PlantSaleDetailBean.main?.propertysituation
                    sell?.transfermode = this@PlantSaleDetailBean.main?.transfermode
                    sell?.cf_thumb = this@PlantSaleDetailBean.main?.cf_thumb
                    sell?.point_x = this@PlantSaleDetailBean.main?.point_x
                    sell?.point_y = this@PlantSaleDetailBean.main?.point_y
                    // Tags that fail to parse become -1 rather than being dropped, so ["3","x"]
                    // gives [3, -1].
                    sell?.sell_tag = this@PlantSaleDetailBean.main?.sell_tag?.map { it.toIntOrNull() ?: -1 } as ArrayList<Int>?
                    sellDetail?.content = this@PlantSaleDetailBean.detail?.content ?: ""
                    sellDetail?.thumbArr = this@PlantSaleDetailBean.detail?.thumbArr
                    // Defaults to "1" when main or phonedisplay is null, matching MainBean's own
                    // default.
                    sell?.phonedisplay = this@PlantSaleDetailBean.main?.phonedisplay ?: "1"
                    sell?.oldamountland = this@PlantSaleDetailBean.main?.oldamountland
                    sell?.frontage = this@PlantSaleDetailBean.main?.frontage
                    sell?.officearea = this@PlantSaleDetailBean.main?.officearea
                    sell?.workshoparea = this@PlantSaleDetailBean.main?.workshoparea
                    sellDetail?.periodUseStart = this@PlantSaleDetailBean.detail?.periodUseStart
                    sellDetail?.periodUseEnd = this@PlantSaleDetailBean.detail?.periodUseEnd
                    sellDetail?.buildingStructure = this@PlantSaleDetailBean.detail?.buildingStructure
                    sellDetail?.buildingType = this@PlantSaleDetailBean.detail?.buildingType
                    sellDetail?.travelConve = this@PlantSaleDetailBean.detail?.travelConve
                    sellDetail?.driLoadWeight = this@PlantSaleDetailBean.detail?.driLoadWeight
                    sellDetail?.liftsLoadWeight = this@PlantSaleDetailBean.detail?.liftsLoadWeight
                    sellDetail?.landUse = this@PlantSaleDetailBean.detail?.landUse
                    sellDetail?.natureLand = this@PlantSaleDetailBean.detail?.natureLand
                    sellDetail?.canteen = this@PlantSaleDetailBean.detail?.canteen
                    sellDetail?.natural_gas = this@PlantSaleDetailBean.detail?.natural_gas
                    sellDetail?.steam = this@PlantSaleDetailBean.detail?.steam
                    sellDetail?.sewage = this@PlantSaleDetailBean.detail?.sewage
                    sellDetail?.canteenArea = this@PlantSaleDetailBean.detail?.canteenArea
                    sellDetail?.dormRoom = this@PlantSaleDetailBean.detail?.dormRoom
                    sellDetail?.dormitoryArea = this@PlantSaleDetailBean.detail?.dormitoryArea
                    sellDetail?.transCapacity = this@PlantSaleDetailBean.detail?.transCapacity
                    sellDetail?.kvaCapacity = this@PlantSaleDetailBean.detail?.kvaCapacity
                    sellDetail?.storey = this@PlantSaleDetailBean.detail?.storey
                    sellDetail?.lifting_height = this@PlantSaleDetailBean.detail?.lifting_height
                    sellDetail?.transformer = this@PlantSaleDetailBean.detail?.transformer
                    sellDetail?.groundBearing = this@PlantSaleDetailBean.detail?.groundBearing
                    sellDetail?.numberBuildings = this@PlantSaleDetailBean.detail?.numberBuildings
                    // Unlike sell_tag, mapNotNull drops entries that do not parse, so ["3","x"]
                    // gives [3]. The same applies to trafficCondition on the next line.
                    sellDetail?.facilities = this@PlantSaleDetailBean.detail?.facilities?.mapNotNull { it.toIntOrNull() } as ArrayList<Int>?
                    sellDetail?.trafficCondition = this@PlantSaleDetailBean.detail?.trafficCondition?.mapNotNull { it.toIntOrNull() } as ArrayList<Int>?
                    sellDetail?.thumbArr = this@PlantSaleDetailBean.detail?.thumbArr
                    // Returns the filled PublishSellBean as the result of the with block.
                    this
                })
            }
            // The map always holds one entry, even when main, detail and privacy are all null.
            return bean
        }

    /**
     * Poster's name and phone.
     */
    class UserBean: Serializable {
        var username: String? = null
        var phone: String? = null
    }

    /**
     * Building and facility details. Every value, including the numeric ones, is kept as a string,
     * and some start at "0" so an unset value reads as zero.
     */
    class DetailBean: Serializable {
        var fid: String? = null
        var content: String? = null
        var periodUseStart: String? = null
        var periodUseEnd: String? = null
        var buildingStructure: String? = null
        var buildingType: String? = null
        var natureLand: String? = "0"
        var travelConve: String? = null
        var driLoadWeight: String? = null
        var liftsLoadWeight: String? = null
        var landUse: String? = null
        var canteen: String? = null
        var natural_gas: String? = "0"
        var steam: String? = "0"
        var sewage: String? = "0"
        var canteenArea: String? = null
        var dormRoom: String? = null
        var dormitoryArea: String? = null
        var transformer: String? = null
        var transCapacity: String? = "0"
        var kvaCapacity: String? = null
        var storey: String? = null
        var lifting_height: String? = null
        /**
         * Codes as strings, which updateBean parses to integers.
         */
        var trafficCondition: List<String>? = null  // 交通状况
        var numberBuildings: String? = "0"
        var groundBearing: String? = null
        var facilities: List<String>? = null  // 公用工程
        var thumbArr: List<String>? = null
    }

    /**
     * Core listing record. Ids, prices, areas and timestamps are all strings, and the getters
     * above parse them only where needed.
     */
    class MainBean: Serializable {
        var cfid: String? = null
        var userid: String? = null
        var cf_type: String? = null
        var foundertype: String? = null //创建者身份
        var foundertype_str: String? = null
        var title: String? = null
        var address: String? = null
        var area_id: String? = "0"  //县区id
        var area: String? = ""  //县区名称
        var province: String? = null //省份名称
        var provinceid: String? = null  //省份id
        var city_id: String? = null
        var city: String? = null
        var cf_thumb: String? = null
        /**
         * Parsed to integers in updateBean, where any unparseable tag becomes -1.
         */
        var sell_tag: List<String>? = null //买卖标签
        var status: String? = null
        var is_license: String? = null
        var point_x: String? = null     //经度
        var point_y: String? = null     //纬度
        var push_type: String? = null
        var push_time: String? = null
        var spread_time: String? = null
        var is_delete: String? = null
        var creat_time: String? = null
        /**
         * Read as an integer through paystatus.
         */
        var paystatus: String? = null
        var paytime: String? = null
        var paymoney: String? = null
        var update_time: String? = null
        var license_mark: String? = null
        var industry: String? = "0"  //所属行业
        var phone: String? = null
        var totalprice: String? = null
        var unitprice: String? = null
        var taxation: String? = null
        var transfermode: String? = null
        var propertysituation: String? = null //产证情况
        var browse: String? = null
        var collection: String? = null
        var report: String? = null
        var phonedisplay: String? = "1"  //是否显示真实号码
        var constructionarea: String? = null
        var landarea: String? = null
        var oldamountland: String? = null
        var frontage: String? = null
        var officearea: String? = null
        var workshoparea: String? = null
        var groupid: Int? = null
    }

    /**
     * Private contact fields, copied only into the update bean's infoPrivate.
     */
    class PrivacyBean: Serializable {
        var address: String? = null
        var cost_user: String? = null
        var cost_phone: String? = null
        var remark: String? = null
    }

    /**
     * Flattens the listing into display keys. Text shown to the user falls back to "暂无", share
     * fields fall back to "", and numeric fields fall back to 0 or "0".
     */
    override fun convert(): Map<String, Any?> {
        return ArrayMap<String, Any?>().apply {
            put("foundertype_str", this@PlantSaleDetailBean.main?.foundertype_str.orDefault("暂无"))
            // groupid is the only Int here, so its fallback is 0 rather than a string.
            put("groupid", this@PlantSaleDetailBean.main?.groupid ?: 0)
            // A fixed label, not data from the listing.
            put("name", "总价:")
            put("title", this@PlantSaleDetailBean.main?.title.orDefault("暂无"))
            put("ades", this@PlantSaleDetailBean.main?.address.orDefault("暂无"))
            put("phone", this@PlantSaleDetailBean.main?.phone.orDefault("暂无"))
            put("date", this@PlantSaleDetailBean.main?.update_time.orDefault("暂无"))
            put("area", this@PlantSaleDetailBean.main?.constructionarea.orDefault("0"))
            // The content is prefixed with a label, a line break and indentation. When content is
            // missing it reads "暂无".
            put("introduction", "简介：\r\n     ${this@PlantSaleDetailBean.detail?.content.orDefault("暂无")}")
            // The safe call before orDefault skips it when main or userid is null, so this entry
            // can be null rather than "".
            put("pkPartyId", this@PlantSaleDetailBean.main?.userid?.orDefault(""))
            // The raw image list is passed through and may be null.
            put("resultImgs", this@PlantSaleDetailBean.detail?.thumbArr)
            put("shareContent", this@PlantSaleDetailBean.detail?.content.orDefault(""))
            put("shareTitle", this@PlantSaleDetailBean.main?.title.orDefault(""))
            put("shareThumb", this@PlantSaleDetailBean.main?.cf_thumb.orDefault(""))
            // The share link ends in the cfid, or ends with nothing when cfid is null.
            put("shareUrl", "https://m.site.example/#/sell/sell-detail/${this@PlantSaleDetailBean.main?.cfid.orEmpty()}")
            // Stored raw and may be null, unlike most entries here.
            put("cfid", this@PlantSaleDetailBean.main?.cfid)
            put("adDes", this@PlantSaleDetailBean.main?.address.orDefault(""))
            // Latitude comes from point_y and longitude from point_x, as MainBean's comments note.
            put("latitude", this@PlantSaleDetailBean.main?.point_y.orDefault(""))
            put("longitude", this@PlantSaleDetailBean.main?.point_x.orDefault(""))
            put("favorite", this@PlantSaleDetailBean.favorite)
            // Always a one-element list, holding "" when no phone is set.
            put("phoneNum", ArrayList<String>().apply { add(this@PlantSaleDetailBean.main?.phone ?: "") })
            // Stored raw, so it is null when main is null, not the "1" default.
            put("showPhone", this@PlantSaleDetailBean.main?.phonedisplay)
        }
    }
}
