/*
 * Holds one factory or park listing's detail, split into listing body, private contact data,
 * publisher, recommendations and plan, and sorts it into one of four list item types by which tag
 * list in main is non-null. Display helpers derive a masked phone, a price, the matching tag list
 * and an advert state from main and user. updateBean turns the same detail back into the publish
 * bean for its type so the listing can be edited. itemType is computed lazily and cached, so main
 * must be populated before anything reads itemType, tag or updateBean.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvvm.publish.plan.PlanBean
import com.velvonix.ui.data.DataConstants
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.orDefault
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Serves both as an adapter row and as an edit source. MultiItemEntity's itemType lets a
 * multi-type adapter pick a layout per entry, and isCollect, canReport and updateBean are
 * overridden below. The class and every nested bean are Serializable, so the whole detail can be
 * passed on as one value.
 */
class FactoryDetailBean : ConvertData(), Serializable, MultiItemEntity, IOperation {
    /**
     * Listing body that nearly every derived property reads. When it is null, itemType falls back
     * to the rent code, tag is null, total is "", showPhone is "", and updateBean fills a rent
     * bean with nulls and defaults.
     */
    var main: MainBean? = null
    var privacy: PrivacyBean? = null
    var user: UserBean? = null
    var recommend: RecommendBean? = null
    var real: PlanBean? = null
    var store: Boolean = false
    /**
     * Nullable flag: only an explicit true counts as collected, and both null and false read as
     * not collected.
     */
    var favorite: Boolean? = null

    /**
     * The getter ignores the backing field, so assigning isCollect does not change what is read
     * back; set favorite to change it.
     */
    override var isCollect: Boolean = false
        get() = favorite == true

    var fac: Boolean = false

    /**
     * True only when user.group is exactly the string "4". A null user or group gives false, and
     * the same holds for isSelfHost with "3".
     */
    val isFuwu: Boolean get() = user?.group == "4"
    val isSelfHost: Boolean get() = user?.group == "3"
    /**
     * Exact string comparison of factor against a fixed label, so any extra whitespace or a null
     * main gives false.
     */
    val isGovFac: Boolean get() = main?.factor == "政府招商"

    /**
     * Returns a new empty map on every call, so this bean adds no entries through ConvertData.
     */
    override fun convert(): MutableMap<String, Any> = ArrayMap()

    /**
     * Delegates to the cached type, so the value is fixed from the first read on.
     */
    override val itemType: Int get() = type

    override var canReport: Boolean = false

    /**
     * Evaluated once on first access and then cached. If main or its tag lists are assigned later,
     * the type does not follow, so fill main before an adapter or updateBean reads itemType. The
     * checks run in a fixed order, so a detail with both sell_tag and zu_tag non-null is a sell
     * item. An empty list still counts, because only null is tested. With no list present the rent
     * code is used.
     */
    private val type by lazy {
        when {
            main?.sell_tag != null -> FactorySellDataType.code()
            main?.zu_tag != null -> FactoryRentDataType.code()
            main?.xq_sell_tag != null -> FactoryBuyDataType.code()
            main?.xq_rent_tag != null -> FactoryBorrowDataType.code()
            else -> FactoryRentDataType.code()
        }
    }

    /**
     * Returns main.phone, masked when phonedisplay parses to the number 2. Example: "13800001234"
     * with phonedisplay "2" gives "1380000****". With "1", null or a non-numeric value it comes
     * back unchanged.
     */
    val showPhone: String
        get() {
            val phone = main?.phone.orEmpty()
            // Keeps replaceRange in bounds: for a shorter phone, length - 4 would be negative and
            // throw. So "123" gives "", and an exactly four-character phone masked becomes "****".
            if (phone.length < 4) return ""
            return if (((main?.phonedisplay?.toIntOrNull() ?: 0) == 2)) {
                //隐藏
                phone.replaceRange(phone.length - 4, phone.length, "****")
            } else phone
        }

    /**
     * Returns the tag list that type was derived from, so a sell item yields sell_tag. In the
     * default rent case, where no list is present, this is zu_tag and therefore null.
     */
    val tag: List<String>?
        get() = when (itemType) {
            FactorySellDataType.code() -> main?.sell_tag
            FactoryRentDataType.code() -> main?.zu_tag
            FactoryBuyDataType.code() -> main?.xq_sell_tag
            FactoryBorrowDataType.code() -> main?.xq_rent_tag
            else -> main?.sell_tag
        }

    /**
     * Prefers totalprice even when it is an empty string; only a null totalprice falls back to
     * rentprice, and both null give "".
     */
    val total: String
        get() = main?.totalprice ?: main?.rentprice.orEmpty()

    /**
     * Builds a fresh map on every read with a single entry under "update": the publish bean
     * matching itemType, filled from main and privacy. If itemType matches none of the four codes,
     * the map comes back empty. Each branch sets isDraft to false and turns null privacy fields
     * into "". main and privacy are copied to locals because they are mutable properties that may
     * be null.
     */
    override val updateBean: MutableMap<String, Serializable> get() {
        val map = arrayMapOf<String, Serializable>()
        val data = main
        val privacy = privacy

        if (itemType == FactorySellDataType.code()) {
            // The nested beans are created first because every later assignment uses a safe call.
            // Without them, this.sell?. and the others would silently skip every field.
            map["update"] = PublishSellBean().apply {
                sell = PublishSellBean.SellBean()
                sellDetail = PublishSellBean.SellDetailBean()
                infoPrivate = PublishSellBean.InfoPrivateBean()
                isDraft = false
                this.infoPrivate?.cost_user = privacy?.cost_user.orEmpty()
                this.infoPrivate?.cost_phone = privacy?.cost_phone.orEmpty()
                this.infoPrivate?.address = privacy?.address.orEmpty()
                this.infoPrivate?.remark = privacy?.remark.orEmpty()
                this.sell?.cfid = data?.cfid
                this.sell?.foundertype = data?.foundertype
                this.sell?.userid = data?.userid
                this.sell?.provinceid = data?.provinceid
                this.sell?.city_id = data?.city_id
                this.sell?.area_id = data?.area_id
                this.sell?.address = data?.address
                this.sell?.phone = data?.phone
                this.sell?.industry = data?.industry
                this.sell?.title = data?.title
                // The suffix "万元" is stripped before "元", so "120万元" becomes "120". In the
                // opposite order "120万" would remain. The stripped string, or null when main has
                // no total, is passed to orDefault together with "0.00".
                this.sell?.totalprice = orDefault(
                    data?.totalprice?.replace("万元", "")?.replace("元", ""),
                    "0.00"
                )
                this.sell?.unitprice = orDefault(
                    data?.unitprice?.replace("万元", "")?.replace("元", ""),
                    "0.00"
                )
                this.sell?.taxation = data?.taxation
                // constructionarea goes through orDefault with "0" in this branch, while the rent
                // and buy branches copy it as it is.
                this.sell?.constructionarea = orDefault(data?.constructionarea, "0")
                this.sell?.landarea = data?.landarea
                this.sell?.propertysituation = data?.propertysituation
                this.sell?.transfermode = data?.transfermode
                this.sell?.cf_thumb = data?.cf_thumb
                this.sell?.point_x = data?.point_x
                this.sell?.point_y = data?.point_y
                // Tag strings become Ints by position, and an unparsable entry becomes -1 rather
                // than being dropped. For example ["3","x"] gives [3, -1], and a null list becomes
                // empty.
                this.sell?.sell_tag = data?.sell_tag?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                this.sellDetail?.content = data?.content ?: ""
                this.sellDetail?.thumbArr = data?.thumbArr ?: listOf()
                // A null phonedisplay is sent as "1", the same value MainBean starts with. The
                // other three branches copy null through.
                this.sell?.phonedisplay = data?.phonedisplay ?: "1"
                this.sell?.oldamountland = data?.oldamountland
                this.sell?.frontage = data?.frontage
                this.sell?.officearea = data?.officearea
                this.sell?.workshoparea = data?.workshoparea
                this.sellDetail?.periodUseStart = data?.periodUseStart //使用年限开始
                this.sellDetail?.periodUseEnd = data?.periodUseEnd //使用年限结束
                this.sellDetail?.buildingStructure = data?.buildingStructure //建筑结构
                this.sellDetail?.buildingType = data?.buildingType //楼房类型
                this.sellDetail?.travelConve = data?.travelConve //出行便利
                this.sellDetail?.driLoadWeight = data?.driLoadWeight //地平载重
                this.sellDetail?.liftsLoadWeight = data?.liftsLoadWeight //电梯载重
                this.sellDetail?.landUse = data?.landUse //土地用途
                this.sellDetail?.natureLand = data?.natureLand //土地性质
                this.sellDetail?.canteen = data?.canteen //食堂
                this.sellDetail?.natural_gas = data?.natural_gas //天然气
                this.sellDetail?.steam = data?.steam //蒸汽
                this.sellDetail?.sewage = data?.sewage //污水
                this.sellDetail?.canteenArea = data?.canteenArea //食堂面积
                this.sellDetail?.dormRoom = data?.dormRoom //宿舍间
                this.sellDetail?.dormitoryArea = data?.dormitoryArea //宿舍面积
                this.sellDetail?.transCapacity = data?.transCapacity // 变压器容量
                this.sellDetail?.kvaCapacity = data?.kvaCapacity // KVA容量
                this.sellDetail?.storey = data?.storey //层高
                this.sellDetail?.lifting_height = data?.lifting_height //吊装
                this.sellDetail?.transformer = data?.transformer //变压器
                this.sellDetail?.groundBearing = data?.groundBearing //地面承载
                this.sellDetail?.numberBuildings = data?.numberBuildings //楼号
                // mapNotNull drops unparsable entries here, so ["1","a","5"] gives [1, 5], and a
                // null list stays null. The rent and buy branches instead keep such entries as -1
                // and turn null into an empty list.
                this.sellDetail?.facilities = data?.facilities?.mapNotNull { it.toIntOrNull() }
                this.sellDetail?.trafficCondition =
                    data?.trafficCondition?.mapNotNull { it.toIntOrNull() }
                this.sellDetail?.thumbArr = data?.thumbArr ?: listOf()
            }
        } else if (itemType == FactoryRentDataType.code()) {
            // Rent branch. Prices are stripped of their suffixes the same way, but a missing price
            // stays null with no "0.00" fallback.
            map["update"] = RalvoLixBean().apply {
                rent = RalvoLixBean.RentBean()
                rentDetail = RalvoLixBean.RentDetailBean()
                infoPrivate = RalvoLixBean.InfoPrivateBean()
                isDraft = false
                this.infoPrivate?.cost_user = privacy?.cost_user.orEmpty()
                this.infoPrivate?.cost_phone = privacy?.cost_phone.orEmpty()
                this.infoPrivate?.address = privacy?.address.orEmpty()
                this.infoPrivate?.remark = privacy?.remark.orEmpty()
                /**RentBean**/
                this.rent?.cfid = data?.cfid
                this.rent?.foundertype = data?.foundertype
                this.rent?.userid = data?.userid
                this.rent?.provinceid = data?.provinceid
                this.rent?.city_id = data?.city_id
                this.rent?.area_id = data?.area_id
                this.rent?.address = data?.address
                this.rent?.phone = data?.phone
                this.rent?.industry = data?.industry
                this.rent?.title = data?.title
                // "3.5万元" becomes "3.5"; a price without either suffix passes through unchanged.
                this.rent?.rentprice =
                    data?.rentprice?.replace("万元", "")?.replace("元", "")
                this.rent?.unitprice = data?.unitprice?.replace("万元", "")?.replace("元", "")
                this.rent?.taxation = data?.taxation
                this.rent?.constructionarea = data?.constructionarea
                this.rent?.rentalInformation = data?.rentalInformation // 租赁类型
                this.rent?.frontage = data?.frontage
                this.rent?.propertysituation = data?.propertysituation
                this.rent?.point_x = data?.point_x
                this.rent?.point_y = data?.point_y
                this.rent?.cf_thumb = data?.cf_thumb
                this.rent?.zu_tag = data?.zu_tag?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                this.rentDetail?.content = data?.content // 编辑器
                this.rentDetail?.thumbArr = data?.thumbArr ?: listOf()
                this.rent?.surplus_area = data?.surplus_area // 剩余面积
                this.rent?.lease_area = data?.lease_area // 租赁面积
                // Missing percent and rentableLife become "0" and "", while phonedisplay and
                // content are copied as they are, including null.
                this.rent?.percent = data?.percent ?: "0"
                this.rent?.phonedisplay = data?.phonedisplay
                this.rent?.officearea = data?.officearea // 办公面积
                this.rent?.workshoparea = data?.workshoparea // 车间面积
                this.rent?.landarea = data?.landarea // 土地面积
                this.rent?.rentableLife = data?.rentableLife ?: "" //租赁时限

                this.rent?.managementfee = data?.managementfee //管理费
                this.rent?.pollutionpermits = data?.pollutionpermits //污染物许可证

                this.rent?.rent_time = data?.rent_time
                this.rent?.property_time = data?.property_time

                this.rentDetail?.periodUseStart = data?.periodUseStart //使用年限开始
                this.rentDetail?.periodUseEnd = data?.periodUseEnd //使用年限结束
                this.rentDetail?.buildingStructure = data?.buildingStructure //建筑结构
                this.rentDetail?.buildingType = data?.buildingType //楼房类型
                this.rentDetail?.travelConve = data?.travelConve //出行便利
                this.rentDetail?.driLoadWeight = data?.driLoadWeight //地平载重
                this.rentDetail?.liftsLoadWeight = data?.liftsLoadWeight //电梯载重
                this.rentDetail?.landUse = data?.landUse //土地用途
                this.rentDetail?.natureLand = data?.natureLand //土地性质
                this.rentDetail?.canteen = data?.canteen //食堂
                this.rentDetail?.natural_gas = data?.natural_gas //天然气
                this.rentDetail?.steam = data?.steam //蒸汽
                this.rentDetail?.sewage = data?.sewage //污水
                this.rentDetail?.storey = data?.storey //层高
                this.rentDetail?.lifting_height = data?.lifting_height //吊装
                this.rentDetail?.canteenArea = data?.canteenArea //食堂面积
                this.rentDetail?.dormRoom = data?.dormRoom //宿舍间
                this.rentDetail?.dormitoryArea = data?.dormitoryArea //宿舍面积

                this.rentDetail?.transCapacity = data?.transCapacity // 变压器容量
                this.rentDetail?.kvaCapacity = data?.kvaCapacity // KVA容量

                this.rentDetail?.transformer = data?.transformer //变压器
                this.rentDetail?.groundBearing = data?.groundBearing //地面承载
                this.rentDetail?.numberBuildings = data?.numberBuildings //楼号

                // Unparsable facility and traffic entries become -1 so the positions are kept; a
                // null list becomes empty.
                this.rentDetail?.facilities =
                    data?.facilities?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                this.rentDetail?.trafficCondition =
                    data?.trafficCondition?.map { it.toIntOrNull() ?: -1 } ?: listOf()
            }
        } else if (itemType == FactoryBuyDataType.code()) {
            // Buy branch. It carries the area and price ranges as well as a single total, and it
            // reads some fields differently from the other branches, as noted below.
            map["update"] = PublishBuyBean().apply {
                buy = PublishBuyBean.BuyBean()
                buyDetail = PublishBuyBean.BuyDetailBean()
                infoPrivate = PublishBuyBean.InfoPrivateBean()
                isDraft = false

                this.infoPrivate?.cost_user = privacy?.cost_user.orEmpty()
                this.infoPrivate?.cost_phone = privacy?.cost_phone.orEmpty()
                this.infoPrivate?.address = privacy?.address.orEmpty()
                this.infoPrivate?.remark = privacy?.remark.orEmpty()

                this.buy?.cfid = data?.cfid
                this.buy?.areaDown = data?.areaDown  // 面积区间
                this.buy?.areaUp = data?.areaUp
                this.buy?.priceDown = data?.priceDown //价格区间
                this.buy?.priceUp = data?.priceUp
                // Copied raw: unlike the other three branches, no suffix is stripped from
                // unitprice here.
                this.buy?.unitprice = data?.unitprice //估价
                this.buy?.foundertype = data?.foundertype
                this.buy?.userid = data?.userid
                this.buy?.provinceid = data?.provinceid
                this.buy?.city_id = data?.city_id
                this.buy?.area_id = data?.area_id
                this.buy?.address = data?.address
                this.buy?.phone = data?.phone
                this.buy?.industry = data?.industry
                this.buy?.title = data?.title
                // Only a null total becomes "0.00". A suffix-only value such as "元" is stripped
                // down to "" and is sent as "".
                this.buy?.totalprice =
                    (data?.totalprice?.replace("万元", "")?.replace("元", "") ?: "0.00")
                this.buy?.constructionarea = data?.constructionarea
                this.buy?.officearea = data?.officearea
                this.buy?.workshoparea = data?.workshoparea
                // Reads landArea with a capital A, a separate MainBean field from the landarea the
                // other three branches use.
                this.buy?.landArea = data?.landArea
                this.buy?.frontage = data?.frontage
                this.buy?.xq_sell_tag =
                    data?.xq_sell_tag?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                // A null cover becomes "" here, while the other branches pass null through.
                this.buy?.cf_thumb = data?.cf_thumb ?: ""

                this.buyDetail?.periodUseStart = data?.periodUseStart //使用年限开始
                this.buyDetail?.periodUseEnd = data?.periodUseEnd //使用年限结束
                // transCapacity is set on buy rather than on buyDetail, while kvaCapacity further
                // down goes to buyDetail.
                this.buy?.transCapacity = data?.transCapacity // 变压器容量
                this.buyDetail?.content = data?.content // 编辑器
                this.buyDetail?.thumbArr = data?.thumbArr ?: listOf()

                this.buy?.areaUp = data?.areaUp // 面积区间
                this.buy?.areaDown = data?.areaDown // 面积区间
                this.buy?.transfermode = data?.transfermode

                this.buy?.phonedisplay = data?.phonedisplay
                this.buy?.point_x = data?.point_x
                this.buy?.point_y = data?.point_y
                this.buyDetail?.buildingStructure = data?.buildingStructure //建筑结构
                this.buyDetail?.buildingType = data?.buildingType //楼房类型
                this.buyDetail?.travelConve = data?.travelConve //出行便利
                this.buyDetail?.driLoadWeight = data?.driLoadWeight //地平载重
                this.buyDetail?.liftsLoadWeight = data?.liftsLoadWeight //电梯载重
                this.buyDetail?.landUse = data?.landUse //土地用途
                this.buyDetail?.natureLand = data?.natureLand //土地性质
                this.buyDetail?.canteen = data?.canteen //食堂
                this.buyDetail?.canteenArea = data?.canteenArea //食堂面积
                this.buyDetail?.dormRoom = data?.dormRoom //宿舍间
                this.buyDetail?.dormitoryArea = data?.dormitoryArea //宿舍面积
                this.buyDetail?.kvaCapacity = data?.kvaCapacity // KVA容量
                this.buyDetail?.transformer = data?.transformer //变压器
                this.buyDetail?.natural_gas = data?.natural_gas //天然气
                this.buyDetail?.steam = data?.steam //蒸汽
                this.buyDetail?.sewage = data?.sewage //污水
                this.buyDetail?.storey = data?.storey //层高
                this.buyDetail?.lifting_height = data?.lifting_height //吊装
                this.buyDetail?.groundBearing = data?.groundBearing //地面承载
                this.buyDetail?.numberBuildings = data?.numberBuildings //楼号
                // Same -1 rule as the rent branch: ["2","?"] gives [2, -1].
                this.buyDetail?.facilities =
                    data?.facilities?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                this.buyDetail?.trafficCondition =
                    data?.trafficCondition?.map { it.toIntOrNull() ?: -1 } ?: listOf()
            }
        } else if (itemType == FactoryBorrowDataType.code()) {
            // Borrow branch. Prices are stripped like in the rent branch and keep null when
            // missing, and content defaults to "".
            map["update"] = PublishBorrowBean().apply {
                borrow = PublishBorrowBean.BorrowBean()
                borrowDetail = PublishBorrowBean.BorrowDetailBean()
                infoPrivate = PublishBorrowBean.InfoPrivateBean()
                isDraft = false

                this.infoPrivate?.cost_user = privacy?.cost_user.orEmpty()
                this.infoPrivate?.cost_phone = privacy?.cost_phone.orEmpty()
                this.infoPrivate?.address = privacy?.address.orEmpty()
                this.infoPrivate?.remark = privacy?.remark.orEmpty()

                this.borrow?.cfid = data?.cfid
                this.borrow?.areaDown = data?.areaDown  // 面积区间
                this.borrow?.areaUp = data?.areaUp
                this.borrow?.priceDown = data?.priceDown //价格区间
                this.borrow?.priceUp = data?.priceUp

                this.borrow?.foundertype = data?.foundertype
                this.borrow?.userid = data?.userid
                this.borrow?.provinceid = data?.provinceid
                this.borrow?.city_id = data?.city_id
                this.borrow?.area_id = data?.area_id
                this.borrow?.address = data?.address
                this.borrow?.phone = data?.phone
                this.borrow?.industry = data?.industry
                this.borrow?.title = data?.title
                this.borrow?.totalprice =
                    data?.totalprice?.replace("万元", "")?.replace("元", "")
                this.borrow?.constructionarea = data?.constructionarea
                this.borrow?.officearea = data?.officearea
                this.borrow?.workshoparea = data?.workshoparea
                this.borrow?.frontage = data?.frontage

                this.borrowDetail?.periodUseStart = data?.periodUseStart //使用年限开始
                this.borrowDetail?.periodUseEnd = data?.periodUseEnd //使用年限结束
                this.borrow?.cf_thumb = data?.cf_thumb
                this.borrow?.unitprice = data?.unitprice?.replace("万元", "")?.replace("元", "")
                // Demand tags are converted with the same -1 rule; a null list becomes empty.
                this.borrow?.xq_rent_tag =
                    data?.xq_rent_tag?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                this.borrow?.rentalInformation = data?.rentalInformation
                this.borrowDetail?.content = data?.content ?: ""
                this.borrowDetail?.thumbArr = data?.thumbArr ?: listOf()

                this.borrow?.areaUp = data?.areaUp // 面积区间
                this.borrow?.areaDown = data?.areaDown // 面积区间
                this.borrow?.landarea = data?.landarea // 土地面积
                this.borrow?.transfermode = data?.transfermode
                this.borrow?.oldamountland = data?.oldamountland // 原有用地性质
                this.borrow?.point_x = data?.point_x
                this.borrow?.point_y = data?.point_y

                // phonedisplay is copied as it is, so a null here stays null in the borrow bean.
                this.borrow?.phonedisplay = data?.phonedisplay

                this.infoPrivate?.cost_user = privacy?.cost_user.orEmpty()
                this.infoPrivate?.cost_phone = privacy?.cost_phone.orEmpty()
                this.infoPrivate?.address = privacy?.address.orEmpty()
                this.infoPrivate?.remark = privacy?.remark.orEmpty()

                /**BorrowBean**/
                this.borrow?.cfid = data?.cfid
                this.borrow?.areaDown = data?.areaDown  // 面积区间
                this.borrow?.areaUp = data?.areaUp
                this.borrow?.priceDown = data?.priceDown //价格区间
                this.borrow?.priceUp = data?.priceUp

                this.borrow?.foundertype = data?.foundertype
                this.borrow?.userid = data?.userid
                this.borrow?.provinceid = data?.provinceid
                this.borrow?.city_id = data?.city_id
                this.borrow?.area_id = data?.area_id
                this.borrow?.address = data?.address
                this.borrow?.phone = data?.phone
                this.borrow?.industry = data?.industry
                this.borrow?.title = data?.title
                this.borrow?.totalprice =
                    data?.totalprice?.replace("万元", "")?.replace("元", "")
                this.borrow?.constructionarea = data?.constructionarea
                this.borrow?.officearea = data?.officearea
                this.borrow?.workshoparea = data?.workshoparea
                this.borrow?.frontage = data?.frontage

                this.borrowDetail?.periodUseStart = data?.periodUseStart //使用年限开始
                this.borrowDetail?.periodUseEnd = data?.periodUseEnd //使用年限结束
                this.borrow?.cf_thumb = data?.cf_thumb
                this.borrow?.unitprice = data?.unitprice?.replace("万元", "")?.replace("元", "")
                this.borrow?.xq_rent_tag =
                    data?.xq_rent_tag?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                this.borrow?.rentalInformation = data?.rentalInformation
                this.borrowDetail?.content = data?.content ?: ""
                this.borrowDetail?.thumbArr = data?.thumbArr ?: listOf()

                this.borrow?.areaUp = data?.areaUp // 面积区间
                this.borrow?.areaDown = data?.areaDown // 面积区间
                this.borrow?.landarea = data?.landarea // 土地面积
                this.borrow?.transfermode = data?.transfermode
                this.borrow?.oldamountland = data?.oldamountland // 原有用地性质
                this.borrow?.point_x = data?.point_x
                this.borrow?.point_y = data?.point_y

                this.borrow?.phonedisplay = data?.phonedisplay

                this.infoPrivate?.cost_user = privacy?.cost_user.orEmpty()
                this.infoPrivate?.cost_phone = privacy?.cost_phone.orEmpty()
                this.infoPrivate?.address = privacy?.address.orEmpty()
                this.infoPrivate?.remark = privacy?.remark.orEmpty()

                /**BorrowBean**/
                this.borrow?.cfid = data?.cfid
                this.borrow?.areaDown = data?.areaDown  // 面积区间
                this.borrow?.areaUp = data?.areaUp
                this.borrow?.priceDown = data?.priceDown //价格区间
                this.borrow?.priceUp = data?.priceUp

                this.borrow?.foundertype = data?.foundertype
                this.borrow?.userid = data?.userid
                this.borrow?.provinceid = data?.provinceid
                this.borrow?.city_id = data?.city_id
                this.borrow?.area_id = data?.area_id
                this.borrow?.address = data?.address
                this.borrow?.phone = data?.phone
                this.borrow?.industry = data?.industry
                this.borrow?.title = data?.title
                this.borrow?.totalprice =
                    data?.totalprice?.replace("万元", "")?.replace("元", "")
                this.borrow?.constructionarea = data?.constructionarea
                this.borrow?.officearea = data?.officearea
                this.borrow?.workshoparea = data?.workshoparea
                this.borrow?.frontage = data?.frontage

                this.borrowDetail?.periodUseStart = data?.periodUseStart //使用年限开始
                this.borrowDetail?.periodUseEnd = data?.periodUseEnd //使用年限结束
                this.borrow?.cf_thumb = data?.cf_thumb
                this.borrow?.unitprice = data?.unitprice?.replace("万元", "")?.replace("元", "")
                this.borrow?.xq_rent_tag =
                    data?.xq_rent_tag?.map { it.toIntOrNull() ?: -1 } ?: listOf()
                this.borrow?.rentalInformation = data?.rentalInformation
                this.borrowDetail?.content = data?.content ?: ""
                this.borrowDetail?.thumbArr = data?.thumbArr ?: listOf()

                this.borrow?.areaUp = data?.areaUp // 面积区间
                this.borrow?.areaDown = data?.areaDown // 面积区间
                this.borrow?.landarea = data?.landarea // 土地面积
                this.borrow?.transfermode = data?.transfermode
                this.borrow?.oldamountland = data?.oldamountland // 原有用地性质
                this.borrow?.point_x = data?.point_x
                this.borrow?.point_y = data?.point_y

                this.borrow?.phonedisplay = data?.phonedisplay
            }
        }

        // The map is created inside this getter, so callers may change it without affecting this
        // detail or later reads.
        return map
    }

    /**
     * All values are kept as received, as nullable strings, including numbers, prices with
     * suffixes and timestamps. Parsing happens in the consumers: showPhone, sdState and
     * updateBean. The tag lists are strings that become Ints only inside updateBean.
     */
    class MainBean : Serializable {
        var fid: String? = null
        var cfid: String? = null
        var companyname: String? = null
        var title: String? = null
        var province: String? = null
        var provinceid: String? = null
        var city: String? = null
        var city_id: String? = null
        var area: String? = null
        var area_id: String? = null
        var address: String? = null
        var creat_time: String? = null
        var update_time: String? = null
        var tax: String? = null
        var rentprice: String? = null
        var unitprice: String? = null
        var rent_time: String? = null
        var propertysituation: String? = null
        var managementfee: String? = null
        var taxation: String? = null
        var constructionarea: String? = null
        var totalprice: String? = null
        var thumbArr: List<String>? = null
        var cf_thumb: String? = null
        var arr: List<String>? = null
        var content: String? = null
        var paymoney: String? = null
        var paytime: String? = null
        var paystatus: String? = null
        var cf_type: String? = null
        var rentalInformation: String? = null
        var userid: String? = null
        var coverurl: String? = null
        var lease_term: String? = null
        var borrow_time: String? = null
        var property_time: String? = null
        var highlight: List<String>? = null
        var pollutionpermits: String? = null
        var entry_time: String? = null
        var license_mark: String? = null
        var industry: String? = null
        var areaDown: String? = null // 面积区间
        var areaUp: String? = null
        var priceDown: String? = null //价格区间
        var priceUp: String? = null
        var browse: String? = null
        var collection: String? = null
        var count: String? = null
        var report: String? = null
        var foundertype: String? = null
        var videoid: String? = null
        var video_status: String? = null
        var status: String? = null
        var is_delete: String? = null
        var push_type: String? = null
        var percent: String? = null
        var phone: String? = null
        var point_x: String? = null
        var point_y: String? = null
        var lease_area: String? = null
        var surplus_area: String? = null
        var landarea: String? = null
        var oldamountland: String? = null
        var transfermode: String? = null
        var officearea: String? = null
        var workshoparea: String? = null
        var push_time: String? = null
        var is_license: String? = null
        var landArea: String? = null
        var frontage: String? = null
        var register_area: String? = null
        var register_city: String? = null
        var register_pro: String? = null
        var sd_endtime: String? = null
        var sd_starttime: String? = null
        var sd_finished: String? = null //投放广告
        var sd_ispay: String? = null //投放广告
        var factor: String? = null //招商主体
        var vr_url: String? = null
        var vr_cover: String? = null
        /**
         * Starts as "1", so a MainBean built locally shows its phone unmasked; showPhone masks
         * only when the value parses to 2.
         */
        var phonedisplay: String? = "1"
        var spread_time: String? = null // 最后刷新时间
        var rentableLife: String? = null
        var xq_rent_tag: List<String>? = null
        var xq_sell_tag: List<String>? = null // 购地需求标签
        var zu_tag: List<String>? = null // 园区出租标签
        /**
         * Whichever of the four tag lists is non-null decides itemType, checked in the order
         * sell_tag, zu_tag, xq_sell_tag, xq_rent_tag.
         */
        var sell_tag: List<String>? = null // 园区转让标签
        var crowd: String? = null

        /*园区建设详情字段*/
        var periodUseStart: String? = null //使用年限开始
        var periodUseEnd: String? = null //使用年限结束
        var buildingStructure: String? = null //建筑结构
        var buildingType: String? = null //楼房类型
        var travelConve: String? = null //出行便利
        var driLoadWeight: String? = null //地平载重
        var liftsLoadWeight: String? = null //电梯载重
        var landUse: String? = null //土地用途
        var natureLand: String? = null //土地性质
        var canteen: String? = null //食堂
        var natural_gas: String? = null //天然气
        var steam: String? = null //蒸汽
        var sewage: String? = null //污水
        var canteenArea: String? = null //食堂面积
        var dormRoom: String? = null //宿舍间
        var dormitoryArea: String? = null //宿舍面积

        var transCapacity: String? = null // 变压器容量
        var kvaCapacity: String? = null // KVA容量

        var storey: String? = null //层高
        var lifting_height: String? = null //吊装
        var transformer: String? = null //变压器
        var groundBearing: String? = null //地面承载
        var numberBuildings: String? = null //楼号
        /**
         * Numeric codes as strings. updateBean converts them to Ints, dropping or -1-marking
         * unparsable entries depending on the branch.
         */
        var trafficCondition: List<String>? = null //交通状况
        var facilities: List<String>? = null //设施

        /**
         * Lowercases first and then tests for a substring, so "NORMAL" and "Normal_1" both give
         * true, and a null status gives false.
         */
        fun checkVideoStatus() = video_status?.lowercase()?.contains("normal") == true

        /**
         * 0未购买 1已购买未到期 2已到期 3已结束
         */
        val sdState: Int
            /**
             * Finished takes priority over paid. sd_endtime is read as Unix seconds and compared
             * with the current time in seconds. Example: endtime 1000 and now 1500 gives 2. A
             * missing, non-numeric, zero or out-of-Int-range endtime becomes -1, so a paid advert
             * stays at 1.
             */
            @DataConstants.ModeFlags get() = if (sd_finished == "1") 3 else if (sd_ispay == "1") {
                val endTime = sd_endtime?.toIntOrNull() ?: -1
                if (endTime > 0 && System.currentTimeMillis() / 1000 >= endTime) 2 else 1
            } else 0

    }

    /**
     * Publisher info. group is the string that isFuwu and isSelfHost compare against.
     */
    class UserBean : Serializable {
        var username: String? = null
        var groupid: String? = null
        var group: String? = null
        var active_time: String? = null
        var head_img: String? = null
        var phone: String? = null
    }

    /**
     * Paging state plus a nullable list of FactoryBean. count and the page fields default to 0,
     * and the flags default to false when absent.
     */
    class RecommendBean : Serializable {
        var list: List<FactoryBean>? = null
        var count: Int = 0
        var isFirst: Boolean = false
        var isLast: Boolean = false
        var pageCount: Int = 0
        var pageNow: Int = 0
        var pageSize: Int = 0

        /**
         * Its numeric fields are Ints defaulting to 0, unlike the string fields of MainBean.
         */
        class ListBean : Serializable {
            var xq_sell_tag: String? = null
            var cfid: Int = 0
            var title: String? = null
            var buildingType: Int = 0
            var xq_xq_sell_tag: List<String>? = null
            var area: String? = null
            var address: String? = null
            var constructionarea: Int = 0
            var totalprice: Int = 0
            var foundertype: Int = 0
            var cf_thumb: String? = null
            var highlight: List<String>? = null
            var collection: Int = 0
            var browse: Int = 0
            var paystatus: Int = 0
            var update_time: String? = null
        }
    }

    /**
     * Private contact details. Every publish bean built in updateBean receives these four fields,
     * with null turned into "".
     */
    class PrivacyBean : Serializable {
        var cost_user: String? = null
        var cost_phone: String? = null
        var address: String? = null
        var remark: String? = null
    }


}
