/*
 * Fills the extra-detail form of a buy listing on the shared publish-detail base. The base
 * inflates the two layouts named here into headView and middleView and holds the PublishBuyBean.
 * withSections gives the bean its buy and buyDetail parts when they are missing. bindRows ties
 * each picker row of the two views to its option list, the bean's current value and a setter
 * object that gets this activity. Every read of the bean in bindRows is null-safe, so a missing
 * bean or section leaves the rows with no current value.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.getBuyBuildingStructures
import com.velvonix.library.config.getBuyLandUses
import com.velvonix.library.config.getBuyNaturalGases
import com.velvonix.library.config.getBuyPhoneDisplays
import com.velvonix.library.config.getBuySewages
import com.velvonix.library.config.getBuySteams
import com.velvonix.library.config.getBuyTransformers
import com.velvonix.library.config.getBuyTravelConveniences
import com.velvonix.library.config.getFacilityOptions
import com.velvonix.library.config.trafficConditionOptions
import com.velvonix.mvp_new.bean.PublishBuyBean
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_building_structure
import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_is_convenient
import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_isshow
import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_land_use
import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_traffic
import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_natural_gas_pipeline
import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_sewage_treatment_equipment
import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_single_acting_transformer
import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_steam_pipe

/** The detail step of PublishBuyActivity: the buy listing's extra fields. */
class PublishBuyDetailActivity : BasePublishDetailActivity<PublishBuyBean>() {

    override val headLayout = R.layout.activity_publish_buy_detail_head
    override val middleLayout = R.layout.activity_publish_buy_detail_middle

    /**
     * Both getters read the base's bean on each access, so they follow a replaced bean.
     */
    val model: PublishBuyBean? get() = bean
    val buyBean: PublishBuyBean? get() = bean

    /**
     * Creates only the missing sections and returns the same bean, so data already in buy or
     * buyDetail stays.
     */
    override fun PublishBuyBean.withSections() = apply {
        if (buy == null) buy = PublishBuyBean.BuyBean()
        if (buyDetail == null) buyDetail = PublishBuyBean.BuyDetailBean()
    }

    override fun bindRows() {
        // Single-choice rows get the value read here once, when the rows are bound. The
        // phone-display row reads buy instead of buyDetail.
        val detail = model?.buyDetail
        headView.tv_buy_building_structure.single("建筑结构", ::getBuyBuildingStructures, detail?.buildingStructure, setter = BuildingStructureSetter(this))
        // Only this row passes base = 0; the other single rows keep single's default.
        headView.tv_buy_is_convenient.single("出行是否便利", ::getBuyTravelConveniences, detail?.travelConve, base = 0, setter = TravelConvenienceSetter(this))
        headView.tv_buy_isshow.single("电话号码显示", ::getBuyPhoneDisplays, model?.buy?.phonedisplay, setter = PhoneDisplaySetter(this))
        headView.tv_buy_land_use.single("土地用途", ::getBuyLandUses, detail?.landUse, setter = LandUseSetter(this))
        // Multi-choice rows get a lambda instead of a value, so the list is read from the bean
        // each time the row asks for it and sees changes made after binding.
        headView.tv_buy_traffic.multi("交通条件", ::trafficConditionOptions, { model?.buyDetail?.trafficCondition }, TrafficConditionSetter(this))
        middleView.tv_buy_natural_gas_pipeline.single("天然气管道", ::getBuyNaturalGases, detail?.natural_gas, setter = NaturalGasSetter(this))
        middleView.tv_buy_sewage_treatment_equipment.single("污水处理设备", ::getBuySewages, detail?.sewage, setter = SewageSetter(this))
        middleView.tv_buy_single_acting_transformer.single("单机变压器容量", ::getBuyTransformers, detail?.transformer, setter = transformerSetter(this))
        middleView.tv_buy_steam_pipe.single("蒸汽管道", ::getBuySteams, detail?.steam, setter = SteamSetter(this))
        middleView.findViewById<TextView>(R.id.tv_buy_supporting_facilities).multi("配套设施", ::getFacilityOptions, { model?.buyDetail?.facilities }, FacilitiesListener(this))
    }
}
