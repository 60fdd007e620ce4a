/*
 * Holds a plant or factory rental listing's detail data and turns it into the shapes other code
 * consumes. convert() gives a display map, the IPayVo and IDataVo getters give payment, promotion
 * and data-type values, and updateBean gives an edit-ready RalvoLixBean. The nested MainBean,
 * DetailBean and PrivacyBean carry the raw fields, and outputs read them through safe calls, so a
 * missing section yields placeholders or nulls rather than exceptions. isLogin resolves
 * UserSession through Koin on every read, so Koin must be started before that property is touched.
 */
package com.velvonix.mvp_new.bean

import account.session.UserSession
import androidx.collection.ArrayMap
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.utils.formatCountdown
import com.velvonix.utils.orDefault
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.Serializable

/**
 * @name PlantRentDeatilBean
 */
class PlantRentDeatilBean : ConvertData(), Serializable, IOperation, IDataVo, IPayVo, KoinComponent {
    /**
     * Main source for most outputs; when null, convert falls back to placeholders and updateBean
     * copies nulls.
     */
    var main: MainBean? = null
    var user: UserBean? = null
    var privacy: PrivacyBean? = null
    var detail: DetailBean? = null
    /**
     * Only each map's values are used, flattened into convert's "industry" list in iteration
     * order; the keys are discarded.
     */
    var industry_arr: ArrayList<Map<String, String>>? = null
    var favorite: Boolean = false

    // Reads always report the favorite flag; writes only keep the stored value.
    override var isCollect: Boolean = false
        get() = favorite

    /**
     * Plain stored flag with no custom getter, unlike the two overridden flags around it.
     */
    override var canReport: Boolean = false

    // Login state comes from the injected session; the stored value is never read.
    override var isLogin: Boolean = false
        get() = get<UserSession>().isLogin()

    /**
     * Builds a fresh ArrayMap on each call. Display text falls back to "暂无", and share fields fall
     * back to an empty string. Some keys (cfid, userid, lease_area, showPhone, resultImgs) pass
     * the raw value through and may hold null, so readers must tolerate nulls.
     */
    override fun convert(): Map<String, Any?> {
        val map = ArrayMap<String, Any?>()
        map["foundertype_str"] = main?.foundertype_str.orDefault("暂无")
        // The value's type varies: it is the groupid string when present, and otherwise the Int 0.
        map["groupid"] = main?.groupid ?: 0
        map["name"] = "年租金:"
        map["title"] = main?.title.orDefault("暂无")
        map["ades"] = main?.address.orDefault("暂无")
        map["phone"] = main?.phone.orDefault("暂无")
        map["date"] = main?.update_time.orDefault("暂无")
        // This line uses Any?.toString with no fallback, so a missing main or area produces the
        // four-letter text null rather than "暂无".
        map["area"] = main?.constructionarea.toString()
        // Prefixes a label, a CRLF line break and five spaces of indentation, so the body starts
        // on its own indented line.
        map["introduction"] = "简介：\r\n     ${detail?.content.orDefault("暂无")}"
        // Because of the safe call, orDefault runs only on a non-null userid; a null userid stays
        // null here rather than becoming an empty string.
        map["pkPartyId"] = main?.userid?.orDefault("")
        map["resultImgs"] = detail?.thumbArr
        map["shareContent"] = detail?.content.orDefault("")
        map["shareTitle"] = main?.title.orDefault("")
        map["shareThumb"] = main?.cf_thumb.orDefault("")
        // A missing cfid leaves the URL ending at the final slash.
        map["shareUrl"] = "https://m.rentals.example/#/rent/rent-detail/${main?.cfid.orEmpty()}"
        map["cfid"] = main?.cfid
        map["adDes"] = main?.address.orDefault("暂无")
        map["latitude"] = main?.point_y.orDefault("")
        map["longitude"] = main?.point_x.orDefault("")
        map["favorite"] = favorite
        // Reads the promote getter below, which creates a new PromoteBean on every access.
        map["promote"] = promote
        map["userid"] = main?.userid
        map["surplus_area"] = main?.surplus_area.orDefault("暂无")
        map["lease_area"] = main?.lease_area
        map["percent"] = main?.percent.orDefault("暂无")
        val industry = arrayListOf<String>()
        // map is called only for its side effect of appending values. For example, [{a=X}, {b=Y,
        // c=Z}] yields [X, Y, Z].
        industry_arr?.forEach { item ->
            item.map { iterm ->
                industry.add(iterm.value)
            }
        }
        map["industry"] = industry
        map["rentalInformation"] = main?.rentalInformation.orDefault("暂无")
        // Always a one-element list, holding an empty string when there is no phone.
        map["phoneNum"] = arrayListOf(main?.phone.orEmpty())
        map["showPhone"] = main?.phonedisplay
        return map
    }

    /**
     * Mirrors the listing's main record, with numeric data kept as strings. Fields with "0", "" or
     * "1" initialisers keep that value whenever deserialisation does not overwrite them.
     */
    class MainBean : Serializable {
        var creat_time: String? = null
        var update_time: String? = null
        var cfid: String? = null
        var title: String? = null
        var constructionarea: String? = "0"
        var rentprice: String? = null
        var address: String? = null
        var zu_tag: List<String>? = null
        var cf_type: String? = null
        var industry: String? = "0"
        var cf_thumb: String? = null
        var point_x: String? = null
        var point_y: String? = null
        var push_time: String? = null
        var phone: String? = null
        var collection: String? = "0"
        var report: String? = "0"
        var browse: String? = "0"
        var groupid: String? = null
        var userid: String? = null
        var status: String? = "0"
        var is_delete: String? = "0"
        var foundertype: String? = null
        var foundertype_str: String? = null
        var push_type: String? = null
        var provinceid: String? = null
        var province: String? = null
        var city_id: String? = null
        var city: String? = null
        var area_id: String? = "0"
        var area: String? = ""
        var taxation: String? = null
        var unitprice: String? = ""
        var rentalInformation: String? = "0"
        var frontage: String? = null
        var propertysituation: String? = null
        var surplus_area: String? = null
        var lease_area: String? = null
        var percent: String? = null
        var pollutionpermits: String? = null
        var landarea: String? = null
        var workshoparea: String? = null
        var officearea: String? = null
        var managementfee: String? = null
        var rentableLife: String? = ""
        var is_license: String? = "0"
        var license_mark: String? = ""
        var paymoney: String? = ""
        var paystatus: String? = "0"
        var paytime: String? = ""
        var spread_time: String? = ""
        /**
         * Passed through unchanged as convert's showPhone and as the update bean's phonedisplay.
         */
        var phonedisplay: String? = "1"
    }

    /**
     * Copied field by field into infoPrivate by updateBean, with null turned into an empty string.
     */
    class PrivacyBean : Serializable {
        var remark: String? = null
        var cost_phone: String? = null
        var cost_user: String? = null
        var address: String? = null
    }

    class UserBean : Serializable {
        var phone: String? = null
        var username: String? = null
    }

    /**
     * convert reads only content and thumbArr. updateBean copies every field into RentDetailBean,
     * and facilities and trafficCondition are converted from string codes to ints there.
     */
    class DetailBean : Serializable {
        var cfid: String? = null
        var content: String? = null
        var thumbArr: List<String>? = null

        var periodUseStart: String? = null
        var periodUseEnd: String? = null

        var buildingStructure: String? = null

        var buildingType: String? = null

        var travelConve: String? = null

        var driLoadWeight: String? = null

        var liftsLoadWeight: String? = null

        var landUse: String? = null

        var natureLand: String? = null

        var canteen: String? = null

        var canteenArea: String? = null

        var dormRoom: String? = null

        var dormitoryArea: String? = null


        var transCapacity: String? = "0"


        var kvaCapacity: String? = null

        var transformer: String? = null

        var groundBearing: String? = null

        var numberBuildings: String? = "0"

        var facilities: List<String>? = null

        var lifting_height: String? = null

        var trafficCondition: List<String>? = null

        var storey: String? = null

        var natural_gas: String? = null
        var steam: String? = null
        var sewage: String? = null

        var pollutionpermits: String? = null

    }

    /**
     * Raw value, with no parsing applied.
     */
    override val spread_time: String? get() {
        return main?.spread_time
    }

    /**
     * Parses the stored text as a Long; missing or non-numeric input reaches formatCountdown as
     * -1.
     */
    override val spreadtime: String? get() {
        val time = main?.spread_time?.toLongOrNull() ?: -1
        return formatCountdown(time)
    }

    override val paymoney: String? get() {
        return main?.paymoney
    }

    /**
     * Gives 0 for "0" and null for an empty or non-numeric value.
     */
    override val paystatus: Int? get() {
        return main?.paystatus?.toIntOrNull()
    }

    override val paytime: String? get() {
        return main?.paytime
    }

    /**
     * Tags the listing with FactoryRentDataType; the id is empty when cfid is missing.
     */
    override val dataVo: DataParamsVo get() {
        return DataParamsVo(FactoryRentDataType, main?.cfid.orEmpty())
    }

    override val promote: PromoteBean get() {
        return PromoteBean(main?.cfid.orEmpty(), main?.title.orEmpty())
    }

    /**
     * Builds a new RalvoLixBean on every read. The three sub-beans must be created first, or every
     * later safe-call assignment would silently do nothing. isDraft is forced to false.
     */
    override val updateBean: MutableMap<String, Serializable> get() {
        val map = ArrayMap<String, Serializable>()
        val bean = RalvoLixBean()
        bean.rent = RalvoLixBean.RentBean()
        bean.rentDetail = RalvoLixBean.RentDetailBean()
        bean.infoPrivate = RalvoLixBean.InfoPrivateBean()
        bean.isDraft = false
        bean.infoPrivate?.cost_user = privacy?.cost_user.orEmpty()
        bean.infoPrivate?.cost_phone = privacy?.cost_phone.orEmpty()
        bean.infoPrivate?.address = privacy?.address.orEmpty()
        bean.infoPrivate?.remark = privacy?.remark.orEmpty()

        bean.rent?.cfid = main?.cfid
        bean.rent?.foundertype = main?.foundertype
        bean.rent?.userid = main?.userid
        bean.rent?.provinceid = main?.provinceid
        bean.rent?.city_id = main?.city_id
        bean.rent?.area_id = main?.area_id
        bean.rent?.address = main?.address
        bean.rent?.phone = main?.phone
        bean.rent?.industry = main?.industry
        bean.rent?.title = main?.title
        // Strips "万元" before "元", and the order matters: "12万元" becomes "12", whereas stripping
        // "元" first would leave "12万". A plain "800元" becomes "800".
        bean.rent?.rentprice = main?.rentprice?.replace("万元", "")?.replace("元", "")
        bean.rent?.unitprice = main?.unitprice?.replace("万元", "")?.replace("元", "")
        bean.rent?.taxation = main?.taxation
        bean.rent?.constructionarea = main?.constructionarea
        bean.rent?.rentalInformation = main?.rentalInformation
        bean.rent?.frontage = main?.frontage
        bean.rent?.propertysituation = main?.propertysituation
        bean.rent?.point_x = main?.point_x
        bean.rent?.point_y = main?.point_y
        bean.rent?.cf_thumb = main?.cf_thumb
        // Tags are sent as ints, and any non-numeric code maps to -1; for example, ["3","x"]
        // becomes [3, -1].
        bean.rent?.zu_tag = main?.zu_tag?.map {
            it.toIntOrNull() ?: -1
        }

        bean.rentDetail?.content = detail?.content
        bean.rentDetail?.thumbArr = detail?.thumbArr


        bean.rent?.surplus_area = main?.surplus_area
        bean.rent?.lease_area = main?.lease_area
        bean.rent?.percent = main?.percent
        bean.rent?.phonedisplay = main?.phonedisplay
        bean.rent?.officearea = main?.officearea
        bean.rent?.workshoparea = main?.workshoparea
        bean.rent?.landarea = main?.landarea
        // Unlike its neighbours, this field is coerced to an empty string rather than copied as
        // null.
        bean.rent?.rentableLife = main?.rentableLife.orEmpty()
        bean.rent?.managementfee = main?.managementfee
        bean.rent?.pollutionpermits = main?.pollutionpermits

        bean.rentDetail?.periodUseStart = detail?.periodUseStart
        bean.rentDetail?.periodUseEnd = detail?.periodUseEnd
        bean.rentDetail?.buildingStructure = detail?.buildingStructure
        bean.rentDetail?.buildingType = detail?.buildingType
        bean.rentDetail?.travelConve = detail?.travelConve
        bean.rentDetail?.driLoadWeight = detail?.driLoadWeight
        bean.rentDetail?.liftsLoadWeight = detail?.liftsLoadWeight
        bean.rentDetail?.landUse = detail?.landUse
        bean.rentDetail?.natureLand = detail?.natureLand
        bean.rentDetail?.canteen = detail?.canteen
        bean.rentDetail?.natural_gas = detail?.natural_gas
        bean.rentDetail?.steam = detail?.steam
        bean.rentDetail?.sewage = detail?.sewage
        bean.rentDetail?.storey = detail?.storey
        bean.rentDetail?.lifting_height = detail?.lifting_height
        bean.rentDetail?.canteenArea = detail?.canteenArea
        bean.rentDetail?.dormRoom = detail?.dormRoom
        bean.rentDetail?.dormitoryArea = detail?.dormitoryArea
        bean.rentDetail?.transCapacity = detail?.transCapacity
        bean.rentDetail?.kvaCapacity = detail?.kvaCapacity
        bean.rentDetail?.transformer = detail?.transformer
        bean.rentDetail?.groundBearing = detail?.groundBearing
        bean.rentDetail?.numberBuildings = detail?.numberBuildings
        // Uses the same string-to-int rule as zu_tag, with -1 for unparseable codes.
        bean.rentDetail?.facilities = detail?.facilities?.map {
            it.toIntOrNull() ?: -1
        }
        bean.rentDetail?.trafficCondition = detail?.trafficCondition?.map {
            it.toIntOrNull() ?: -1
        }

        // The update bean is exposed under the single key "update".
        map["update"] = bean
        return map
    }

}
