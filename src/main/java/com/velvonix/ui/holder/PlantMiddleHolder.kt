/*
 * Inflates one of four layouts, chosen by dataType, and fills its TextViews from the main record
 * of a FactoryDetailBean. The sell layout also serves as the fallback for any other dataType. Most
 * labels follow one pattern: when isEmpty2 holds for the field, the label ends in 暂无; otherwise it
 * shows the raw value, or, for coded fields, the text found by numeric code in a list from the
 * binder's own get* helpers. Multi-valued fields (facilities, traffic) are looked up code by code
 * and joined with commas. Binding runs once, inside init; callers then read the result with
 * getView() and release it with clear().
 */
package com.velvonix.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velvonix.library.config.*
import com.velvonix.library.exts.*
import com.velvonix.mvp_new.bean.FactoryDetailBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.*
import com.velvonix.v2.R

/**
 * All of the holder's work happens during construction: the layout is inflated and filled in init,
 * so showing other data needs a new instance.
 */
class PlantMiddleHolder(
    private val dataType: DataType,
    private val context: Context,
    private val detail: Any?,
    var listener: ((Bundle) -> Unit)? = null
) {

    /**
     * Root of the inflated layout. It is written once in init and set to null by clear(). Every
     * lookup below goes through view?.findViewById with safe calls, so once view is null those
     * writes do nothing.
     */
    private var view: View? = null
    /**
     * Placeholder that getView() returns when view is null. Because it is lazy, an EmptyLayout is
     * only built if that case is actually reached, for example after clear().
     */
    private val emptyView by lazy { EmptyLayout(context) }

    /**
     * Each branch inflates before it binds, because the bind methods find their TextViews inside
     * view. dataType is compared with ==, so only these four values select their own layout. If
     * detail is not a FactoryDetailBean, including null, the layout is still inflated but nothing
     * is bound, leaving whatever text the layout itself defines.
     */
    init {
        when {
            dataType == FactorySellDataType -> {
                view = context.inflateLayout(R.layout.layout_plant_middle_cfsell_holder)
                if (detail is FactoryDetailBean) bindSell(detail)
            }
            dataType == FactoryRentDataType -> {
                view = context.inflateLayout(R.layout.layout_plant_middle_cfrent_holder)
                if (detail is FactoryDetailBean) bindRent(detail)
            }
            dataType == FactoryBuyDataType -> {
                view = context.inflateLayout(R.layout.layout_plant_middle_cfbuy_holder)
                if (detail is FactoryDetailBean) bindBuy(detail)     //购买
            }
            dataType == FactoryBorrowDataType -> {
                view = context.inflateLayout(R.layout.layout_plant_middle_cfborrow_holder)
                if (detail is FactoryDetailBean) bindBorrow(detail)
            }
            else -> {
                // Fallback for any other dataType: it shares the sell layout and bindSell, so a
                // change to bindSell also affects every unlisted type.
                view = context.inflateLayout(R.layout.layout_plant_middle_cfsell_holder)
                if (detail is FactoryDetailBean) bindSell(detail)
            }
        }
    }

    /**
     * Fills the borrow layout. Numeric codes become list indexes through
     * code?.toIntOrNull()?.minus(1) ?: -1, so a 1-based code reads the list slot before it. For
     * example, industry "3" reads getBorrowIndustries()[2], while "0", a non-number or null gives
     * index -1; getOrNull then returns null and orDefault is handed 暂无.
     */
    private fun bindBorrow(bean: FactoryDetailBean?) {
        // t is null when bean or bean.main is null, and every field read through t?. then yields
        // null.
        val t = bean?.main
        // Pattern for plain fields: when isEmpty2 holds, the label ends in 暂无; otherwise the value
        // is shown exactly as received, with its unit already in the label text.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_office_area_borrow)?.text = if (isEmpty2(t?.officearea)) "办公面积(㎡)：暂无" else "办公面积(㎡)：${(t?.officearea).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_workshop_borrow)?.text = if (isEmpty2(t?.workshoparea)) "车间面积(㎡)：暂无" else "车间面积(㎡)：${(t?.workshoparea).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_storey)?.text = if (isEmpty2(t?.storey)) "层高(m)：暂无" else "层高(m)：${(t?.storey).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_lifting_height)?.text = if (isEmpty2(t?.lifting_height)) "起吊高度(m)：暂无" else "起吊高度(m)：${(t?.lifting_height).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_canteenArea)?.text = if (isEmpty2(t?.canteenArea)) "食堂面积(㎡)：暂无" else "食堂面积(㎡)：${(t?.canteenArea).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_dormitoryArea)?.text = if (isEmpty2(t?.dormitoryArea)) "宿舍面积(㎡)：暂无" else "宿舍面积(㎡)：${(t?.dormitoryArea).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_industury_borrow)?.text = if (isEmpty2(t?.industry)) "从事行业：暂无" else "从事行业：${(getBorrowIndustries().getOrNull(t?.industry?.toIntOrNull()?.minus(1) ?: -1)).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_frontage_borrow)?.text = if (isEmpty2(t?.frontage)) "空地面积(㎡)：暂无" else "空地面积(㎡)：${(t?.frontage).orDefault("暂无")}"
        // Same 1-based lookup as industry. A code larger than the list size also ends at
        // getOrNull's null, which gives 暂无.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_build_structure)?.text = if (isEmpty2(t?.buildingStructure)) "建筑结构：暂无" else "建筑结构：${getBorrowBuildingStructures().getOrNull(t?.buildingStructure?.toIntOrNull()?.minus(1) ?: -1).orDefault("暂无")}"
        //最少租赁字段
        view?.findViewById<TextView>(R.id.tv_borrow_middle_least_year)?.text = if (isEmpty2(t?.lease_term) || t?.lease_term?.toIntOrNull() == 0) "最少租赁年限：暂无" else "最少租赁年限：${t?.lease_term?.toIntOrNull()}年"

        view?.findViewById<TextView>(R.id.tv_borrow_middle_ground_bear_borrow)?.text = if (isEmpty2(t?.groundBearing)) "地面承重：暂无" else "地面承重(kg/㎡)：${(t?.groundBearing).orDefault("暂无")}"
        // steam, transformer, sewage and natural_gas all use the same minus-one lookup, each into
        // its own getBorrow* list.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_steam)?.text = if (isEmpty2(t?.steam)) "水蒸气管道：暂无" else "水蒸气管道：${(getBorrowSteams().getOrNull(t?.steam?.toIntOrNull()?.minus(1) ?: -1)).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_transformer_borrow)?.text = if (isEmpty2(t?.transCapacity)) "变压器容量(KVA)：暂无" else "变压器容量(KVA)：${(t?.transCapacity).orDefault("暂无")}"
        // transformer is a coded value looked up in getBorrowTransformers(). It is separate from
        // transCapacity above, which is printed as-is.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_transformer)?.text = if (isEmpty2(t?.transformer)) "独用变压器：暂无" else "独用变压器：${(getBorrowTransformers().getOrNull(t?.transformer?.toIntOrNull()?.minus(1) ?: -1)).orDefault("暂无")}"

        // Each facility code is converted on its own: parse, subtract 1, look up. Entries for
        // which isEmpty2 holds are filtered out, and the rest are joined with commas. For example,
        // ["1","4"] gives getBorrowFacilities()[0] + "," + getBorrowFacilities()[3]. A null
        // facilities list leaves the whole chain null.
        val facilities = t?.facilities?.map { it?.toIntOrNull()?.minus(1) }
            ?.map { getBorrowFacilities().getOrNull(it ?: -1) }
            ?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        // The joined string gets the same isEmpty2 test as a plain field before the label is
        // built.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_matching)?.text = if (isEmpty2(facilities)) "配套设施：暂无" else "配套设施：${facilities.orDefault("暂无")}"

        view?.findViewById<TextView>(R.id.tv_borrow_middle_driLoadWeight)?.text = if (isEmpty2(t?.driLoadWeight)) "行车负载重量(吨)：暂无" else "行车负载重量(吨)：${t?.driLoadWeight.orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_sewage)?.text = if (isEmpty2(t?.sewage)) "污水处理设备：暂无" else "污水处理设备：${(getBorrowSewages().getOrNull(t?.sewage?.toIntOrNull()?.minus(1) ?: -1)).orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_liftsLoadWeight)?.text = if (isEmpty2(t?.liftsLoadWeight)) "货梯负载重量(吨)：暂无" else "货梯负载重量(吨)：${t?.liftsLoadWeight.orDefault("暂无")}"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_natural_gas)?.text = if (isEmpty2(t?.natural_gas)) "天然气管道：暂无" else "天然气管道：${(getBorrowNaturalGases().getOrNull(t?.natural_gas?.toIntOrNull()?.minus(1) ?: -1)).orDefault("暂无")}"
        // 暂无 appears only when both bounds are empty. If one bound is present, the other goes
        // through orDefault("0"), so a lower bound of 500 with no upper bound reads 面积区间(㎡)：500-0.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_area_interval_borrow)?.text = if (isEmpty2(t?.areaDown) && isEmpty2(t?.areaUp)) "面积区间(㎡)：暂无" else "面积区间(㎡)：${t?.areaDown.orDefault("0")}-${t?.areaUp.orDefault("0")}"
        // Built the same way as the area range, with prices in 万.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_price_interval_borrow)?.text =
            if (isEmpty2(t?.priceDown) && isEmpty2(t?.priceUp)) "价格区间(万)：暂无" else "价格区间(万)：${t?.priceDown.orDefault("0")}-${t?.priceUp.orDefault("0")}"
        // Unlike the other coded fields, travelConve is used as the index without subtracting 1:
        // "1" reads getBorrowTravelConveniences()[1], and a non-number becomes -1 and shows 暂无.
        // The buy, rent and sell binders index this field the same way.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_travelConve)?.text =
            if (isEmpty2(t?.travelConve)) "大型车辆是否出入方便：暂无" else "大型车辆是否出入方便：${getBorrowTravelConveniences().getOrNull(t?.travelConve?.toIntOrNull() ?: -1).orDefault("暂无")}"
        // Built exactly like facilities: each code minus 1 is looked up in
        // getBorrowTrafficConditions(), filtered and comma-joined.
        val trafficConditionValue = t?.trafficCondition?.map { it?.toIntOrNull()?.minus(1) }
            ?.map { getBorrowTrafficConditions().getOrNull(it ?: -1) }
            ?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        view?.findViewById<TextView>(R.id.tv_borrow_middle_traffic_borrow)?.text = if (isEmpty2(trafficConditionValue)) "交通状况：暂无" else "交通状况：${trafficConditionValue.orDefault("暂无")}"
        // takeIf keeps only a positive month count. "6" gives 6个月, while null, "0", negative or
        // non-numeric text all become 不限. This label never shows 暂无.
        val borrowTime = t?.borrow_time?.toIntOrNull()?.takeIf { it > 0 }
        val time = if (borrowTime == null) "不限" else "${borrowTime}个月"
        view?.findViewById<TextView>(R.id.tv_borrow_middle_borrow_time)?.text = "求租时长：$time"
        // Only a null entry_time becomes 不限; any non-null string, including an empty one, is
        // printed unchanged.
        view?.findViewById<TextView>(R.id.tv_borrow_middle_entry_time)?.text = "进场时间：${t?.entry_time ?: "不限"}"
    }

    /**
     * Fills the buy layout. Coded fields here compute the index as (code?.toIntOrNull() ?: 0) - 1,
     * which lands on the same slot as the borrow form: "2" reads index 1, and null or unparsable
     * text yields -1 and 暂无. Compared with borrow, this layout adds landUse and has no lease term,
     * borrow time or entry time.
     */
    private fun bindBuy(bean: FactoryDetailBean?) {
        val main = bean?.main
        //办公面积
        view?.findViewById<TextView>(R.id.tv_buy_middle_office_area_buy)?.text = if (isEmpty2(main?.officearea)) "办公面积(㎡)：暂无" else "办公面积(㎡)：${main?.officearea.orDefault("暂无")}"
        //车间面积
        view?.findViewById<TextView>(R.id.tv_buy_middle_workshop_buy)?.text = if (isEmpty2(main?.workshoparea)) "车间面积(㎡)：暂无" else "车间面积(㎡)：${main?.workshoparea.orDefault("暂无")}"
        //层高
        view?.findViewById<TextView>(R.id.tv_buy_middle_storey)?.text = if (isEmpty2(main?.storey)) "层高(m)：暂无" else "层高(m)：${main?.storey.orDefault("暂无")}"
        //起吊高度
        view?.findViewById<TextView>(R.id.tv_buy_middle_lifting_height)?.text = if (isEmpty2(main?.lifting_height)) "起吊高度(m)：暂无" else "起吊高度(m)：${(main?.lifting_height).orDefault("暂无")}"
        //食堂面积
        view?.findViewById<TextView>(R.id.tv_buy_middle_canteenArea)?.text = if (isEmpty2(main?.canteenArea)) "食堂面积(㎡)：暂无" else "食堂面积(㎡)：${(main?.canteenArea).orDefault("暂无")}"
        //宿舍面积
        view?.findViewById<TextView>(R.id.tv_buy_middle_dormitoryArea)?.text = if (isEmpty2(main?.dormitoryArea)) "宿舍面积(㎡)：暂无" else "宿舍面积(㎡)：${(main?.dormitoryArea).orDefault("暂无")}"
        //从事行业
        view?.findViewById<TextView>(R.id.tv_buy_middle_industury_buy)?.text = if (isEmpty2(main?.industry)) "从事行业：暂无" else "从事行业：${getBuyIndustries().getOrNull((main?.industry?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //空地面积
        view?.findViewById<TextView>(R.id.tv_buy_middle_frontage_buy)?.text = if (isEmpty2(main?.frontage)) "空地面积(㎡)：暂无" else "空地面积(㎡)：${main?.frontage.orDefault("暂无")}"
        //建筑结构
        view?.findViewById<TextView>(R.id.tv_buy_middle_build_structure)?.text = if (isEmpty2(main?.buildingStructure)) "建筑结构：暂无" else "建筑结构：${getBuyBuildingStructures().getOrNull((main?.buildingStructure?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //水蒸气管道
        view?.findViewById<TextView>(R.id.tv_buy_middle_steam)?.text = if (isEmpty2(main?.steam)) "水蒸气管道：暂无" else "水蒸气管道：${getBuySteams().getOrNull((main?.steam?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //地面承重
        view?.findViewById<TextView>(R.id.tv_buy_middle_ground_bear_buy)?.text = if (isEmpty2(main?.groundBearing)) "地面承重(kg/㎡)：暂无" else "地面承重(kg/㎡)：${main?.groundBearing.orDefault("暂无")}"
        //独用变压器
        view?.findViewById<TextView>(R.id.tv_buy_middle_transformer)?.text = if (isEmpty2(main?.transformer)) "独用变压器：暂无" else "独用变压器：${getBuyTransformers().getOrNull((main?.transformer?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //变压器容量
        view?.findViewById<TextView>(R.id.tv_buy_middle_transformer_buy)?.text = if (isEmpty2(main?.transCapacity)) "变压器容量(KVA)：暂无" else "变压器容量(KVA)：${(main?.transCapacity).orDefault("暂无")}"
        //污水处理设备
        view?.findViewById<TextView>(R.id.tv_buy_middle_sewage)?.text = if (isEmpty2(main?.sewage)) "污水处理设备：暂无" else "污水处理设备：${getBuySewages().getOrNull((main?.sewage?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        // Codes that cannot be parsed or fall outside getBuyFacilities() are dropped before
        // joining. An all-dropped list shows "暂无".
        val facilities = main?.facilities?.map { it?.toIntOrNull()?.minus(1) }
            ?.map { getBuyFacilities().getOrNull(it ?: -1) }
            ?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        //配套设施
        view?.findViewById<TextView>(R.id.tv_buy_middle_matching)?.text = if (isEmpty2(facilities)) "配套设施：暂无" else "配套设施：${facilities.orDefault("暂无")}"
        //行车负载重量(吨)
        view?.findViewById<TextView>(R.id.tv_buy_middle_driLoadWeight)?.text = if (isEmpty2(main?.driLoadWeight)) "行车负载重量(吨)：暂无" else "行车负载重量(吨)：${main?.driLoadWeight.orDefault("暂无")}"
        //天然气管道
        view?.findViewById<TextView>(R.id.tv_buy_middle_natural_gas)?.text = if (isEmpty2(main?.natural_gas)) "天然气管道：暂无" else "天然气管道：${getBuyNaturalGases().getOrNull((main?.natural_gas?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //货梯负载重量(吨)
        view?.findViewById<TextView>(R.id.tv_buy_middle_liftsLoadWeight)?.text = if (isEmpty2(main?.liftsLoadWeight)) "货梯负载重量(吨)：暂无" else "货梯负载重量(吨)：${main?.liftsLoadWeight.orDefault("暂无")}"
        //面积区间
        view?.findViewById<TextView>(R.id.tv_buy_middle_area_interval_buy)?.text = if (isEmpty2(main?.areaDown) && isEmpty2(main?.areaUp)) "面积区间(㎡)：暂无" else "面积区间(㎡)：${(main?.areaDown).orDefault("0")}-${(main?.areaUp).orDefault("0")}"
        //价格区间
        view?.findViewById<TextView>(R.id.tv_buy_middle_price_interval_buy)?.text =
            if (isEmpty2(main?.priceDown) && isEmpty2(main?.priceUp)) "价格区间(万)：暂无" else "价格区间(万)：${(main?.priceDown).orDefault("0")}-${(main?.priceUp).orDefault("0")}"
        //土地用途
        view?.findViewById<TextView>(R.id.tv_buy_middle_landuse)?.text =
            if (isEmpty2(main?.landUse)) "土地用途：暂无" else "土地用途：${getBuyLandUses().getOrNull((main?.landUse?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //大型车辆
        view?.findViewById<TextView>(R.id.tv_buy_middle_travelConve)?.text =
            if (isEmpty2(main?.travelConve)) "大型车辆是否出入方便：暂无" else "大型车辆是否出入方便：${getBuyTravelConveniences().getOrNull(main?.travelConve?.toIntOrNull() ?: -1).orDefault("暂无")}"
        //交通状况
        val trafficConditionValue = main?.trafficCondition?.map { it?.toIntOrNull()?.minus(1) }?.map { getBuyTrafficConditions().getOrNull(it ?: -1) }?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        // The joined traffic string is checked with isEmpty2 before the label is built, so a null
        // or fully filtered list ends in 暂无.
        view?.findViewById<TextView>(R.id.tv_buy_middle_traffic_buy)?.text = if (isEmpty2(trafficConditionValue)) "交通状况：暂无" else "交通状况：${trafficConditionValue.orDefault("暂无")}"
    }

    /**
     * Fills the rent layout, using the (code ?: 0) - 1 lookup from bindBuy. This layout alone
     * shows rentableLife, taxation, managementfee, pollutionpermits, kvaCapacity, rent_time and
     * property_time, and it shares propertysituation and numberBuildings with sell. The annotation
     * suppresses the lint warning about building setText strings by concatenation.
     */
    @SuppressLint("SetTextI18n")
    private fun bindRent(bean: FactoryDetailBean?) {
        val t = bean?.main
        //办公面积
        view?.findViewById<TextView>(R.id.tv_rent_middle_office_area)?.text = if (isEmpty2(t?.officearea)) "办公面积(㎡)：暂无" else "办公面积(㎡)：${t?.officearea.orDefault("暂无")}"
        //车间面积
        view?.findViewById<TextView>(R.id.tv_rent_middle_workshop)?.text = if (isEmpty2(t?.workshoparea)) "车间面积(㎡)：暂无" else "车间面积(㎡)：${t?.workshoparea.orDefault("暂无")}"
        //层高
        view?.findViewById<TextView>(R.id.tv_rent_middle_storey)?.text = if (isEmpty2(t?.storey)) "层高(m)：暂无" else "层高(m)：${t?.storey.orDefault("暂无")}"
        //起吊高度
        view?.findViewById<TextView>(R.id.tv_rent_middle_lifting_height)?.text = if (isEmpty2(t?.lifting_height)) "起吊高度(m)：暂无" else "起吊高度(m)：${t?.lifting_height.orDefault("暂无")}"
        //食堂面积
        view?.findViewById<TextView>(R.id.tv_rent_middle_canteenArea)?.text = if (isEmpty2(t?.canteenArea)) "食堂面积(㎡)：暂无" else "食堂面积(㎡)：${t?.canteenArea.orDefault("暂无")}"
        //宿舍面积
        view?.findViewById<TextView>(R.id.tv_rent_middle_dormitoryArea)?.text = if (isEmpty2(t?.dormitoryArea)) "宿舍面积(㎡)：暂无" else "宿舍面积(㎡)：${t?.dormitoryArea.orDefault("暂无")}"
        //从事行业
        view?.findViewById<TextView>(R.id.tv_rent_middle_build_industury)?.text = if (isEmpty2(t?.industry)) "从事行业：暂无" else "从事行业：${getRentIndustries().getOrNull((t?.industry?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        // rentableLife is printed raw with 年 appended, so "5" gives 可出租年限：5年. It is not parsed, so
        // any text passes straight through.
        view?.findViewById<TextView>(R.id.tv_rent_middle_rent_time)?.text = if (isEmpty2(t?.rentableLife)) "可出租年限：暂无" else "可出租年限：${t?.rentableLife.orDefault("0")}年"
        //建筑结构
        view?.findViewById<TextView>(R.id.tv_rent_middle_build_structure)?.text = if (isEmpty2(t?.buildingStructure)) "建筑结构：暂无" else "建筑结构：${getRentBuildingStructures().getOrNull((t?.buildingStructure?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //是否含税
        view?.findViewById<TextView>(R.id.tv_rent_middle_istax)?.text = if (isEmpty2(t?.taxation)) "是否含税：暂无" else "是否含税：${getRentTaxations().getOrNull((t?.taxation?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //物业现状
        view?.findViewById<TextView>(R.id.tv_rent_middle_property)?.text = if (isEmpty2(t?.propertysituation)) "物业现状：暂无" else "物业现状：${getRentPropertySituations().getOrNull((t?.propertysituation?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //厂房幢数
        view?.findViewById<TextView>(R.id.tv_rent_middle_build_num)?.text = if (isEmpty2(t?.numberBuildings)) "厂房幢数：暂无" else "厂房幢数：${t?.numberBuildings.orDefault("0")}幢"
        //地面承重
        view?.findViewById<TextView>(R.id.tv_rent_middle_ground_bear)?.text = if (isEmpty2(t?.groundBearing)) "地面承重(kg/㎡)：暂无" else "地面承重(kg/㎡)：${t?.groundBearing.orDefault("暂无")}"
        //水蒸气管道
        view?.findViewById<TextView>(R.id.tv_rent_middle_steam)?.text = if (isEmpty2(t?.steam)) "水蒸气管道：暂无" else "水蒸气管道：${getRentSteams().getOrNull((t?.steam?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        // transCapacity is printed raw; the coded transformer field that follows is a separate
        // value.
        view?.findViewById<TextView>(R.id.tv_rent_middle_transCapacity)?.text = if (isEmpty2(t?.transCapacity)) "变压器容量(KVA)：暂无" else "变压器容量(KVA)：${t?.transCapacity.orDefault("暂无")}"
        //独用变压器
        view?.findViewById<TextView>(R.id.tv_rent_middle_transformer)?.text = if (isEmpty2(t?.transformer)) "独用变压器：暂无" else "独用变压器：${getRentTransformers().getOrNull((t?.transformer?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //物业管理费
        view?.findViewById<TextView>(R.id.tv_rent_middle_manage_money)?.text = if (isEmpty2(t?.managementfee)) "物业管理费(元/㎡/月)：暂无" else "物业管理费(元/㎡/月)：${t?.managementfee.orDefault("暂无")}"
        //污水排放许可
        view?.findViewById<TextView>(R.id.tv_rent_middle_permission)?.text = if (isEmpty2(t?.pollutionpermits)) "污水排放许可：暂无" else "污水排放许可：${getRentPollutionPermits().getOrNull((t?.pollutionpermits?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //配套设施
        val facilities = t?.facilities?.map { it?.toIntOrNull()?.minus(1) }?.map { getRentFacilities().getOrNull(it ?: -1) }?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        // Facility codes here are looked up in getRentFacilities(), and the joined string is
        // checked once more with isEmpty2.
        view?.findViewById<TextView>(R.id.tv_rent_middle_matching)?.text = if (isEmpty2(facilities)) "配套设施：暂无" else "配套设施：${facilities.orDefault("暂无")}"

        //行车负载重量(吨)
        view?.findViewById<TextView>(R.id.tv_rent_middle_driLoadWeight)?.text = if (isEmpty2(t?.driLoadWeight)) "行车负载重量(吨)：暂无" else "行车负载重量(吨)：${t?.driLoadWeight.orDefault("暂无")}"
        //污水处理设备
        view?.findViewById<TextView>(R.id.tv_rent_middle_sewage)?.text = if (isEmpty2(t?.sewage)) "污水处理设备：暂无" else "污水处理设备：${getRentSewages().getOrNull((t?.sewage?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //货梯负载重量(吨)
        view?.findViewById<TextView>(R.id.tv_rent_middle_liftsLoadWeight)?.text = if (isEmpty2(t?.liftsLoadWeight)) "货梯负载重量(吨)：暂无" else "货梯负载重量(吨)：${t?.liftsLoadWeight.orDefault("暂无")}"
        //天然气管道
        view?.findViewById<TextView>(R.id.tv_rent_middle_natural_gas)?.text = if (isEmpty2(t?.natural_gas)) "天然气管道：暂无" else "天然气管道：${getRentNaturalGases().getOrNull((t?.natural_gas?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //KVA能否增容
        view?.findViewById<TextView>(R.id.tv_rent_middle_kvaCapacity)?.text = if (isEmpty2(t?.kvaCapacity)) "KVA能否增容：暂无" else "KVA能否增容：${getRentKvaCapacities().getOrNull((t?.kvaCapacity?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //大型车辆是否出入方便
        view?.findViewById<TextView>(R.id.tv_rent_middle_travelConve)?.text =
            if (isEmpty2(t?.travelConve)) "大型车辆是否出入方便：暂无" else "大型车辆是否出入方便：${getRentTravelConveniences().getOrNull(t?.travelConve?.toIntOrNull() ?: -1).orDefault("暂无")}"
        //交通状况
        val trafficConditionValue = t?.trafficCondition?.map { it?.toIntOrNull()?.minus(1) }
            ?.map { getRentTrafficConditions().getOrNull(it ?: -1) }
            ?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        // Traffic codes come from getRentTrafficConditions() and use the same per-code lookup,
        // filter and comma join as facilities.
        view?.findViewById<TextView>(R.id.tv_rent_middle_traffic)?.text = if (isEmpty2(trafficConditionValue)) "交通状况：暂无" else "交通状况：${trafficConditionValue.orDefault("暂无")}"
        // Same rule as the borrow time: a positive month count shows, for example, 12个月, and
        // anything else shows 不限.
        val rent = t?.rent_time?.toIntOrNull()?.takeIf { it > 0 }
        val time = if (rent == null) "不限" else "${rent}个月"
        view?.findViewById<TextView>(R.id.tv_rent_middle_rent_time_new)?.text = "可租时长：$time"
        // A property_time that parses to 0 is cleared on the bean itself, so it displays as 随时.
        // The write lands in bean.main, so other code holding the same FactoryDetailBean sees null
        // afterwards. Non-numeric values are left untouched.
        if (t?.property_time?.toIntOrNull() == 0) {
            t?.property_time = null
        }
        // Only null becomes 随时; a non-zero number or any other text is displayed unchanged.
        view?.findViewById<TextView>(R.id.tv_rent_middle_property_time)?.text = "物业交付时间：${t?.property_time ?: "随时"}"
    }

    /**
     * Fills the sell layout, which is also used for any unmatched dataType. Most coded fields use
     * the (code ?: 0) - 1 lookup, but propertysituation and travelConve index their lists with the
     * code itself: propertysituation "1" reads getSellPropertySituations()[1].
     */
    private fun bindSell(bean: FactoryDetailBean?) {
        val t = bean?.main
        //办公面积
        view?.findViewById<TextView>(R.id.tv_sell_middle_office_area)?.text = if (isEmpty2(t?.officearea)) "办公面积(㎡)：暂无" else "办公面积(㎡)：${t?.officearea.orDefault("暂无")}"
        //车间面积
        view?.findViewById<TextView>(R.id.tv_sell_middle_workshop)?.text = if (isEmpty2(t?.workshoparea)) "车间面积(㎡)：暂无" else "车间面积(㎡)：${t?.workshoparea.orDefault("暂无")}"
        //层高
        view?.findViewById<TextView>(R.id.tv_sell_middle_storey)?.text = if (isEmpty2(t?.storey)) "层高(m)：暂无" else "层高(m)：${t?.storey.orDefault("暂无")}"
        //起吊高度
        view?.findViewById<TextView>(R.id.tv_sell_middle_lifting_height)?.text = if (isEmpty2(t?.lifting_height)) "起吊高度(m)：暂无" else "起吊高度(m)：${t?.lifting_height.orDefault("暂无")}"
        //食堂面积
        view?.findViewById<TextView>(R.id.tv_sell_middle_canteenArea)?.text = if (isEmpty2(t?.canteenArea)) "食堂面积(㎡)：暂无" else "食堂面积(㎡)：${t?.canteenArea.orDefault("暂无")}"
        //宿舍面积
        view?.findViewById<TextView>(R.id.tv_sell_middle_dormitoryArea)?.text = if (isEmpty2(t?.dormitoryArea)) "宿舍面积(㎡)：暂无" else "宿舍面积(㎡)：${t?.dormitoryArea.orDefault("暂无")}"
        //建筑结构
        view?.findViewById<TextView>(R.id.tv_sell_middle_build_structure)?.text = if (isEmpty2(t?.buildingStructure)) "建筑结构：暂无" else "建筑结构：${getSellBuildingStructures().getOrNull((t?.buildingStructure?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //土地用途
        view?.findViewById<TextView>(R.id.tv_sell_middle_landuse)?.text = if (isEmpty2(t?.landUse)) "土地用途：暂无" else "土地用途：${getSellLandUses().getOrNull((t?.landUse?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //物业现状
        view?.findViewById<TextView>(R.id.tv_sell_middle_property)?.text = if (isEmpty2(t?.propertysituation)) "物业现状：暂无" else "物业现状：${getSellPropertySituations().getOrNull(t?.propertysituation?.toIntOrNull() ?: -1).orDefault("暂无")}"
        //厂房幢数
        view?.findViewById<TextView>(R.id.tv_sell_middle_build_num)?.text = if (isEmpty2(t?.numberBuildings)) "厂房幢数：暂无" else "厂房幢数：${t?.numberBuildings.orDefault("0")}幢"
        //地面承重
        view?.findViewById<TextView>(R.id.tv_sell_middle_ground_bear)?.text = if (isEmpty2(t?.groundBearing)) "地面承重(kg/㎡)：暂无" else "地面承重(kg/㎡)：${t?.groundBearing.orDefault("暂无")}"
        //水蒸气管道
        view?.findViewById<TextView>(R.id.tv_sell_middle_steam)?.text = if (isEmpty2(t?.steam)) "水蒸气管道：暂无" else "水蒸气管道：${getSellSteams().getOrNull((t?.steam?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        // transCapacity is printed raw, next to the coded transformer field that follows.
        view?.findViewById<TextView>(R.id.tv_sell_middle_transCapacity)?.text = if (isEmpty2(t?.transCapacity)) "变压器容量(KVA)：暂无" else "变压器容量(KVA)：${t?.transCapacity.orDefault("暂无")}"

        //独用变压器
        view?.findViewById<TextView>(R.id.tv_sell_middle_transformer)?.text = if (isEmpty2(t?.transformer)) "独用变压器：暂无" else "独用变压器：${getSellTransformers().getOrNull((t?.transformer?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //配套设施
        val facilities = t?.facilities?.map { it?.toIntOrNull()?.minus(1) }
            ?.map { getSellFacilities().getOrNull(it ?: -1) }
            ?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        // Facility codes resolve through getSellFacilities() with the same minus-one lookup,
        // filter and comma join as the other binders.
        view?.findViewById<TextView>(R.id.tv_sell_middle_matching)?.text = if (isEmpty2(facilities)) "配套设施：暂无" else "配套设施：${facilities.orDefault("暂无")}"
        //行车负载重量(吨)
        view?.findViewById<TextView>(R.id.tv_sell_middle_driLoadWeight)?.text = if (isEmpty2(t?.driLoadWeight)) "行车负载重量(吨)：暂无" else "行车负载重量(吨)：${t?.driLoadWeight.orDefault("暂无")}"
        //污水处理设备
        view?.findViewById<TextView>(R.id.tv_sell_middle_sewage)?.text = if (isEmpty2(t?.sewage)) "污水处理设备：暂无" else "污水处理设备：${getSellSewages().getOrNull((t?.sewage?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //货梯负载重量(吨)
        view?.findViewById<TextView>(R.id.tv_sell_middle_liftsLoadWeight)?.text = if (isEmpty2(t?.liftsLoadWeight)) "货梯负载重量(吨)：暂无" else "货梯负载重量(吨)：${t?.liftsLoadWeight.orDefault("暂无")}"
        //天然气管道
        view?.findViewById<TextView>(R.id.tv_sell_middle_natural_gas)?.text = if (isEmpty2(t?.natural_gas)) "天然气管道：暂无" else "天然气管道：${getSellNaturalGases().getOrNull((t?.natural_gas?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        // 暂无 appears only when both ends are empty. Each end is split on "-" and only the piece
        // before the first dash is kept, so a value A-B-C shows as A. A missing end falls back to
        // 暂无 on its own side only. The empty text has a space after the colon that the filled text
        // lacks.
        view?.findViewById<TextView>(R.id.tv_sell_middle_land_time)?.text =
            if (isEmpty2(t?.periodUseStart) && isEmpty2(t?.periodUseEnd)) "土地期限起止： 暂无" else "土地期限起止：${t?.periodUseStart?.split("-")?.getOrNull(0).orDefault("暂无")} - ${t?.periodUseEnd?.split("-")?.getOrNull(0).orDefault("暂无")}"
        //大型车辆是否出入方便
        view?.findViewById<TextView>(R.id.tv_sell_middle_travelConve)?.text = if (isEmpty2(t?.travelConve)) "大型车辆是否出入方便：暂无" else "大型车辆是否出入方便：${(getSellTravelConveniences().getOrNull(t?.travelConve?.toIntOrNull() ?: -1)).orDefault("暂无")}"
        //从事行业
        view?.findViewById<TextView>(R.id.tv_sell_middle_build_industury)?.text =
            if (isEmpty2(t?.industry)) "从事行业：暂无" else "从事行业：${getSellIndustries().getOrNull((t?.industry?.toIntOrNull() ?: 0) - 1).orDefault("暂无")}"
        //交通状况
        val trafficConditionValue = t?.trafficCondition?.map { it?.toIntOrNull()?.minus(1) }
            ?.map { getSellTrafficConditions().getOrNull(it ?: -1) }
            ?.filter { !isEmpty2(it) }
            ?.joinToString(",", transform = { e -> e.orEmpty() })
        // Traffic codes resolve through getSellTrafficConditions() and are comma-joined; an empty
        // join result gives 暂无.
        view?.findViewById<TextView>(R.id.tv_sell_middle_traffic)?.text = if (isEmpty2(trafficConditionValue)) "交通状况：暂无" else "交通状况：${trafficConditionValue.orDefault("暂无")}"
    }


    /**
     * Returns the bound layout, or the lazily built EmptyLayout when view is null, as after
     * clear(). Callers get a View either way.
     */
    fun getView() = view ?: emptyView
    /**
     * Drops the listener and the layout reference. The bind methods only run from init, so the
     * holder cannot be refilled, and later getView() calls return emptyView.
     */
    fun clear() {
        listener = null
        view = null
    }


}
