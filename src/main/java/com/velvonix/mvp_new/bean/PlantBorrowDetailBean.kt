/*
 * Holds one borrow listing's details in four nullable sections (main, detail, privacy, user) and
 * derives two outputs from them. convert() flattens chosen fields into a display map with
 * fallbacks and share fields. updateBean copies the sections into a new PublishBorrowBean for
 * editing. The pay, promotion and data properties are computed from main each time they are read,
 * so they reflect its current contents and nothing is cached. Favorite state lives only in
 * favorite, which isCollect reads and writes.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.ArrayMap
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.utils.formatCountdown
import com.velvonix.utils.orDefault
import java.io.Serializable

/**
 * Serializable itself, but only PrivacyBean among the nested section classes also implements
 * Serializable; main, detail and user hold MainBean, DetailBean and UserBean values.
 */
class PlantBorrowDetailBean : ConvertData(), Serializable, IOperation, IDataVo, IPayVo {

    var detail: DetailBean? = null

    var privacy: PrivacyBean? = null

    var main: MainBean? = null

    var user: UserBean? = null

    override var canReport: Boolean = false

    private var collect: Boolean = false

    // Reads and writes the favorite flag
    override var isCollect: Boolean
        get() = favorite
        set(value) {
            favorite = value
        }

    /**
     * Backs isCollect and is emitted by convert() under the "favorite" key, so setting either name
     * changes both.
     */
    var favorite: Boolean = false

    /**
     * Every key is always written, but absent data is handled per key: text fields fall back to a
     * fixed placeholder or "", groupid to 0, resultImgs to an empty list, while pkPartyId, cfid
     * and showPhone stay null when main or that field is null.
     */
    override fun convert(): Map<String, Any?> {
        val it = this
        return ArrayMap<String, Any?>().apply {
            put("name", "年租金:")
            put("foundertype_str", orDefault(main?.foundertype_str, "暂无"))
            put("groupid", main?.groupid ?: 0)
            put("title", orDefault(main?.title, "暂无"))
            put("ades", orDefault(main?.address, "暂无"))
            put("phone", orDefault(main?.phone, "暂无"))
            put("date", orDefault(main?.update_time, "暂无"))
            put("area", orDefault(main?.constructionarea, "暂无"))
            // The label, a CRLF and leading spaces are added even when the content falls back to
            // the placeholder, so the introduction value is never blank.
            put("introduction", "简介：\r\n     ${orDefault(it.detail?.content, "暂无")}")
            // The let block runs only for a non-null userid, so a missing main or userid puts null
            // here rather than "".
            put("pkPartyId", it.main?.userid?.let { userid -> orDefault(userid, "") })// 发起PK方ID String
            put("resultImgs", it.detail?.thumbArr ?: emptyList<String>())// 结果图 List<String>
            put("shareContent", orDefault(it.detail?.content, ""))// 分享内容 String
            put("shareTitle", orDefault(it.main?.title, ""))// 分享标题 String
            put("shareThumb", orDefault(it.main?.cf_thumb, ""))// 分享封面 String
            // Appends cfid, or nothing if it is null: cfid "123" ends the URL with
            // "borrow-detail/123", a null cfid leaves it ending in "borrow-detail/".
            put("shareUrl", "https://m.shop.example/#/borrow/borrow-detail/${it.main?.cfid.orEmpty()}")// 分享链接 String
            put("cfid", it.main?.cfid)// cfid
            put("favorite", it.favorite)// 收藏
            // Always a one-element list; a missing phone gives [""], not an empty list.
            put("phoneNum", arrayListOf(it.main?.phone.orEmpty()))// 电话号码
            // Passes the raw phonedisplay string through, "1" by MainBean's default until it is
            // overwritten.
            put("showPhone", it.main?.phonedisplay)// 是否显示电话号码
        }
    }

    /**
     * Almost all values are nullable strings; area, area_id, industry, phonedisplay,
     * rentalInformation and xq_rent_tag start with non-null defaults that hold until overwritten,
     * and updateBean copies them as they stand.
     */
    class MainBean {
        var cf_type: String? = null
        var province: String? = null
        var city: String? = null
        var area: String? = ""
        var groupid: Int? = null
        var cfid: String? = null
        var cf_thumb: String? = null
        var userid: String? = null
        var status: String? = null
        var paystatus: String? = null
        var paymoney: String? = null
        var paytime: String? = null
        var spread_time: String? = null
        var push_type: String? = null
        var push_time: String? = null
        var creat_time: String? = null
        var update_time: String? = null
        var browse: String? = null
        var collection: String? = null
        var report: String? = null
        var license_mark: String? = null
        var foundertype: String? = null
        var foundertype_str: String? = null
        var title: String? = null
        var address: String? = null
        var areaUp: String? = null
        var areaDown: String? = null
        var priceUp: String? = null
        var priceDown: String? = null
        var totalprice: String? = null
        var unitprice: String? = null
        var constructionarea: String? = null
        var officearea: String? = null
        var workshoparea: String? = null
        var landarea: String? = null
        var frontage: String? = null
        var transfermode: String? = null
        var oldamountland: String? = null
        var provinceid: String? = null
        var city_id: String? = null
        var area_id: String? = "0"
        var point_x: String? = null
        var point_y: String? = null
        var phone: String? = null
        var industry: String? = "0"
        /**
         * Kept as strings here; updateBean turns each entry into an Int, using -1 for any entry
         * that is not a number.
         */
        var xq_rent_tag: List<String>? = emptyList()
        var is_license: String? = null
        var is_delete: String? = null
        var phonedisplay: String? = "1"
        var rentalInformation:String?="5"

    }

    class UserBean {
        var username: String? = null
        var phone: String? = null
    }

    class DetailBean {

        var cfid: String? = null

        var content: String? = null

        var lease_term: String? = null

        var periodUseStart: String? = null

        var periodUseEnd: String? = null

        var storey: String? = null
        /**  层高*/
        var lifting_height: String? = null
        /*地耐力*/
        var groundBearing: String? = null
        /**  栋数*/
        var numberBuildings: String? = null
        /**  建筑结构*/
        var buildingStructure: String? = null
        /**  建筑类型*/
        var buildingType: String? = null
        /**  出行方便*/
        var travelConve: String? = null
        /** 非升降载·吨 */
        var driLoadWeight: String? = null
        /** 升降载·吨 */
        var liftsLoadWeight: String? = null
        /**  重工业用地*/
        var landUse: String? = null
        /**  工商业用电（性质）*/
        var natureLand: String? = null
        /**
         * Used both as convert()'s resultImgs and as the copied thumbArr, with an empty list
         * replacing null in both.
         */
        var thumbArr: List<String>? = null

        var canteen: String? = null

        var canteenArea: String? = null

        var dormRoom: String? = null

        var dormitoryArea: String? = null

        var transCapacity: String? = null

        var kvaCapacity: String? = null

        var transformer: String? = null
        /**  天然气*/
        var natural_gas: String? = null

        /**
         * Numeric strings; updateBean keeps only entries that parse as Int and leaves a null list
         * null.
         */
        var facilities: List<String>? = null
        /**  蒸汽*/
        var steam: String? = null
        /**  排污*/
        var sewage: String? = null

        var trafficCondition: List<String>? = null

    }

    /**
     * Its four fields are copied into the update's infoPrivate, each replaced by "" when privacy
     * or the field is null.
     */
    class PrivacyBean : Serializable {

        var address: String? = null

        var cost_user: String? = null

        var cost_phone: String? = null

        var remark: String? = null

    }

    /**
     * A missing main or cfid yields an id of "" rather than null.
     */
    override val dataVo: DataParamsVo
        get() = DataParamsVo(FactoryBorrowDataType, main?.cfid ?: "")

    override val paymoney: String?
        get() = main?.paymoney

    /**
     * Parsed from the stored string: "1" gives 1, while null or non-numeric text such as "paid"
     * gives null.
     */
    override val paystatus: Int?
        get() = main?.paystatus?.toIntOrNull()

    override val paytime: String?
        get() = main?.paytime

    override val promote: PromoteBean
        get() = PromoteBean(main?.cfid ?: "", main?.title ?: "")

    override val spread_time: String?
        get() = main?.spread_time

    /**
     * A missing or non-numeric spread_time is passed to formatCountdown as -1L.
     */
    override val spreadtime: String
        get() = formatCountdown(main?.spread_time?.toLongOrNull() ?: -1L)

    /**
     * Builds a new PublishBorrowBean on every read, with all three sections created and isDraft
     * false, so edits to one returned map never reach another; the map holds the single key
     * "update".
     */
    override val updateBean: Map<String, Serializable>
        get() = ArrayMap<String, Serializable>().apply {
            val updateBean = PublishBorrowBean().apply {
                borrow = PublishBorrowBean.BorrowBean()
                borrowDetail = PublishBorrowBean.BorrowDetailBean()
                infoPrivate = PublishBorrowBean.InfoPrivateBean()
                isDraft = false
            }
            // Inside apply, this is the ArrayMap, so the sections are taken through the qualified
            // this; as locals they also win over any same-named member of the receivers used in
            // the blocks below.
            val main = this@PlantBorrowDetailBean.main
            val detail = this@PlantBorrowDetailBean.detail
            val privacy = this@PlantBorrowDetailBean.privacy
            // Each helper runs its block with that section as receiver; the safe call would skip
            // the block if the section were null, which cannot happen here since all three are set
            // above.
            fun onPrivacy(t: PublishBorrowBean.InfoPrivateBean.()->Unit)=updateBean.infoPrivate?.t()
            fun onBorrow(t: PublishBorrowBean.BorrowBean.()->Unit)=updateBean.borrow?.t()
            fun onBorrowDetail(t: PublishBorrowBean.BorrowDetailBean.()->Unit)=updateBean.borrowDetail?.t()

            // Privacy fields use "" as the fallback, while most borrow fields below copy null
            // through unchanged.
            onPrivacy{
                cost_user=privacy?.cost_user ?: ""
            }
            onPrivacy{
                cost_phone=privacy?.cost_phone ?: ""
            }
            onPrivacy{
                address=privacy?.address ?: ""
            }
            onPrivacy{
                remark=privacy?.remark ?: ""
            }
            onBorrow{
                cfid= main?.cfid
            }
            onBorrow{
                areaDown=main?.areaDown
            }
            onBorrow{
                areaUp=main?.areaUp
            }
            onBorrow{
                priceDown=main?.priceDown
            }
            onBorrow{
                priceUp=main?.priceUp
            }
            onBorrow{
                foundertype=main?.foundertype
            }
            onBorrow{
                userid=main?.userid
            }
            onBorrow{
                provinceid=main?.provinceid
            }
            onBorrow{
                city_id=main?.city_id
            }
            onBorrow{
                area_id=main?.area_id
            }
            onBorrow{
                address=main?.address ?: ""
            }
            onBorrow{
                phone=main?.phone
            }
            onBorrow{
                industry=main?.industry
            }
            onBorrow{
                title=main?.title ?: ""
            }
            onBorrow{
                // Strips unit suffixes so only the number is left: "120万元" becomes "120" and
                // "500元" becomes "500". The longer suffix must be removed first, or "120万元" would
                // end up as "120万".
                totalprice=main?.totalprice?.replace("万元","")?.replace("元","")
            }
            onBorrow{
                constructionarea=main?.constructionarea
            }
            onBorrow{
                officearea=main?.officearea
            }
            onBorrow{
                workshoparea=main?.workshoparea
            }
            onBorrow{
                frontage=main?.frontage
            }
            onBorrowDetail{
                periodUseStart=detail?.periodUseStart
            }
            onBorrowDetail{
                periodUseEnd=detail?.periodUseEnd
            }
            onBorrow{
                cf_thumb=main?.cf_thumb
            }
            onBorrow{
                unitprice=main?.unitprice?.replace("万元","")?.replace("元","")
            }
            onBorrow{
                // Invalid entries are kept as -1 rather than dropped: ["3","x"] becomes [3,-1],
                // and a null list becomes empty.
                xq_rent_tag=main?.xq_rent_tag?.map { it.toIntOrNull() ?: -1 } ?: emptyList()
            }
            onBorrow{
                rentalInformation=main?.rentalInformation
            }
            onBorrowDetail{
                content=detail?.content ?: ""
            }
            onBorrowDetail{
                thumbArr=detail?.thumbArr ?: emptyList()
            }
            onBorrow{
                areaUp=main?.areaUp
            }
            onBorrow{
                areaDown=main?.areaDown
            }
            onBorrow{
                landarea=main?.landarea
            }
            onBorrow{
                transfermode=main?.transfermode
            }
            onBorrow{
                oldamountland=main?.oldamountland
            }
            onBorrow{
                point_x=main?.point_x
            }
            onBorrow{
                point_y=main?.point_y
            }
            onBorrow{
                phonedisplay=main?.phonedisplay
            }
            onBorrowDetail{
                buildingStructure=detail?.buildingStructure
            }
            onBorrowDetail{
                buildingType=detail?.buildingType
            }
            onBorrowDetail{
                travelConve=detail?.travelConve
            }
            onBorrowDetail{
                driLoadWeight=detail?.driLoadWeight
            }
            onBorrowDetail{
                liftsLoadWeight=detail?.liftsLoadWeight
            }
            onBorrowDetail{
                landUse=detail?.landUse
            }
            onBorrowDetail{
                natureLand=detail?.natureLand
            }
            onBorrowDetail{
                canteen=detail?.canteen
            }
            onBorrowDetail{
                canteenArea=detail?.canteenArea
            }
            onBorrowDetail{
                dormRoom=detail?.dormRoom
            }
            onBorrowDetail{
                dormitoryArea=detail?.dormitoryArea
            }
            onBorrowDetail{
                transCapacity=detail?.transCapacity
            }
            onBorrowDetail{
                kvaCapacity=detail?.kvaCapacity
            }
            onBorrowDetail{
                transformer=detail?.transformer
            }
            onBorrowDetail{
                natural_gas=detail?.natural_gas
            }
            onBorrowDetail{
                steam=detail?.steam
            }
            onBorrowDetail{
                sewage=detail?.sewage
            }

            onBorrowDetail{
                lease_term=detail?.lease_term
            }

            onBorrowDetail{
                storey=detail?.storey
            }
            onBorrowDetail{
                lifting_height=detail?.lifting_height
            }
            onBorrowDetail{
                groundBearing=detail?.groundBearing
            }

            onBorrowDetail{
                numberBuildings=detail?.numberBuildings
            }
            onBorrowDetail{
                // Runs after the earlier content assignment and keeps the empty-string
                // fallback when detail or its content is null.
                content=detail?.content ?: ""
            }
            onBorrowDetail{
                // Non-numeric entries are dropped: ["1","a","3"] becomes [1,3]; a null facilities
                // list stays null.
                facilities=detail?.facilities?.mapNotNull { it.toIntOrNull() }
            }
            onBorrowDetail{
                // Same rule as facilities: only entries that parse as Int are kept, and null stays
                // null.
                trafficCondition=detail?.trafficCondition?.mapNotNull { it.toIntOrNull() }
            }
            // Added after all the blocks have run, so the stored bean already holds every copied
            // field.
            put("update", updateBean)
        }

}
