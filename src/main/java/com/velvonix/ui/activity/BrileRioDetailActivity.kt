/*
 * The detail step of the sale listing. It supplies the two layouts, makes sure the bean has sell
 * and sellDetail sections, and binds each row to its option source and listener. Single rows read
 * their stored code once at bind time, while multi rows read trafficCondition and facilities
 * afresh through lambdas on each open. Rows left unbound are hidden by the base class.
 */
package com.velvonix.ui.activity

import android.view.View
import android.widget.TextView
import com.velvonix.library.config.getFacilitiesDictOptions
import com.velvonix.library.config.getSellBuildingStructures
import com.velvonix.library.config.getSellLandUses
import com.velvonix.library.config.getSellNaturalGases
import com.velvonix.library.config.getSellPhoneDisplays
import com.velvonix.library.config.getSellPropertySituations
import com.velvonix.library.config.getSellSewages
import com.velvonix.library.config.getSellSteams
import com.velvonix.library.config.getSellTransformers
import com.velvonix.library.config.getSellTravelConveniences
import com.velvonix.library.config.getTrafficDictOptions
import com.velvonix.mvp_new.bean.PublishSellBean
import com.velvonix.v2.R

/** The detail step of BrileRioActivity: the sale listing's extra fields. */
class BrileRioDetailActivity : BasePublishDetailActivity<PublishSellBean>() {

    /**
     * Both layouts are inflated by the base class in onCreate before bindRows runs.
     */
    override val headLayout = R.layout.activity_publish_sale_detail_head
    override val middleLayout = R.layout.activity_publish_sale_detail_middle

    /**
     * Both this property and sellBeanOf return the base bean, which is null when no
     * PublishSellBean came in as "key3".
     */
    val sellBean: PublishSellBean? get() = bean

    fun sellBeanOf(): PublishSellBean? = bean

    fun headViewOf(): View = headView

    /**
     * Only missing sections are created, so values already present survive and the rows' safe-call
     * writes have a target.
     */
    override fun PublishSellBean.withSections() = apply {
        if (sell == null) sell = PublishSellBean.SellBean()
        if (sellDetail == null) sellDetail = PublishSellBean.SellDetailBean()
    }

    /**
     * The section references are taken once at bind time, while the multi rows' lambdas re-read
     * the bean on each open.
     */
    override fun bindRows() {
        val sell = bean?.sell
        val detail = bean?.sellDetail
        fun head(id: Int) = headView.findViewById<TextView>(id)
        fun middle(id: Int) = middleView.findViewById<TextView>(id)
        head(R.id.tv_sale_building_structure).single("建筑结构", ::getSellBuildingStructures, detail?.buildingStructure, setter = BuildingStructureListener(this))
        head(R.id.tv_sale_land_use).single("土地用途", ::getSellLandUses, detail?.landUse, setter = LandUseListener(this))
        // Property status and travel convenience use base 0, so code "0" shows the first option.
        // The other single rows are one-based.
        head(R.id.tv_sale_property_status).single("物权情况", ::getSellPropertySituations, sell?.propertysituation, base = 0, setter = PropertyStatusListener(this))
        head(R.id.tv_sale_is_convenient).single("出行是否便利", ::getSellTravelConveniences, detail?.travelConve, base = 0, setter = TravelConvenienceBinder(this))
        head(R.id.tv_sale_isshow).single("电话号码显示", ::getSellPhoneDisplays, sell?.phonedisplay, setter = PhoneDisplayBinder(this))
        // The multi rows' stored codes are one-based; any code that is out of range for the
        // current options is dropped before the dialog opens.
        head(R.id.tv_sale_traffic).multi("交通条件", ::getTrafficDictOptions, { bean?.sellDetail?.trafficCondition }, TrafficConditionBinder(this))
        middle(R.id.tv_sale_supporting_facilities).multi("配套设施", ::getFacilitiesDictOptions, { bean?.sellDetail?.facilities }, FacilitiesBinder(this))
        middle(R.id.tv_sale_natural_gas_pipeline).single("天然气管道", ::getSellNaturalGases, detail?.natural_gas, setter = NaturalGasPipelineBinder(this))
        middle(R.id.tv_sale_sewage_treatment_equipment).single("污水处理设备", ::getSellSewages, detail?.sewage, setter = SewageTreatmentBinder(this))
        middle(R.id.tv_sale_single_acting_transformer).single("单机变压器容量", ::getSellTransformers, detail?.transformer, setter = SingleActingTransformerBinder(this))
        middle(R.id.tv_sale_steam_pipe).single("蒸汽管道", ::getSellSteams, detail?.steam, setter = SteamPipeBinder(this))
    }
}
