/*
 * Fills the extra-detail form of a rent listing (RalvoLixBean) on the shared publish-detail base,
 * which inflates the head and middle layouts into headView and middleView. withSections completes
 * the bean with empty rent and rentDetail parts and takes over the images the form sent. bindRows
 * then ties each picker row to its option list, the current value from either rent or rentDetail,
 * and a listener that gets this activity. Two rows build their option lists inline from the rent
 * config instead of through a named getter.
 */
package com.velvonix.ui.activity

import android.view.View
import com.velvonix.library.config.ConfigHolder
import com.velvonix.library.config.getDictOptionsv
import com.velvonix.library.config.getRentKvaCapacities
import com.velvonix.library.config.getRentNaturalGases
import com.velvonix.library.config.getRentPhoneDisplays
import com.velvonix.library.config.getRentPropertySituations
import com.velvonix.library.config.getRentSewages
import com.velvonix.library.config.getRentSteams
import com.velvonix.library.config.getRentTaxations
import com.velvonix.library.config.getRentTransformers
import com.velvonix.library.config.getRentTravelConveniences
import com.velvonix.library.config.rent
import com.velvonix.library.config.trafficConditionLabels
import com.velvonix.mvp_new.bean.RalvoLixBean
import com.velvonix.v2.R
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_building_structure
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_is_convenient
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_isshow
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_perfect_is_tax
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_property_status
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_traffic
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_can_capacity_increase
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_natural_gas_pipeline
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_sewage_discharge
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_sewage_treatment_equipment
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_single_acting_transformer
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_steam_pipe
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_supporting_facilities

/**
 * The detail step of RalvoLixActivity: the rent listing's extra fields. The form also passes its
 * picked images as "key6"; they travel back in rentDetail.thumbArr.
 */
class RalvoLixDetailActivity : BasePublishDetailActivity<RalvoLixBean>() {

    override val headLayout = R.layout.activity_publish_rent_perfect_head
    override val middleLayout = R.layout.activity_publish_rent_perfect_middle

    /**
     * Both getters read the base's fields on each access; rootView is the middle view only, not
     * the head.
     */
    val ralvoLixBean: RalvoLixBean? get() = bean
    val rootView: View? get() = middleView

    override fun RalvoLixBean.withSections() = apply {
        if (rent == null) rent = RalvoLixBean.RentBean()
        if (rentDetail == null) rentDetail = RalvoLixBean.RentDetailBean()
        // Runs after rentDetail is ensured, so the safe call always lands. With no "key6" extra
        // the existing thumbArr stays; with one it is replaced by that list.
        intent.getStringArrayListExtra("key6")?.let { rentDetail?.thumbArr = it }
    }

    override fun bindRows() {
        // Phone display, taxation, property situation and pollution permits come from rent; the
        // other single rows read rentDetail. Both are read once, at bind time.
        val rent = bean?.rent
        val detail = bean?.rentDetail
        // The options are the names of the rent config's building structures, with a null name
        // shown as an empty string. A missing rent config or list gives null instead of a list.
        headView.tv_rent_building_structure.single("建筑结构", { ConfigHolder.instance.config().rent()?.buildingStructure?.map { it.name.orEmpty() } }, detail?.buildingStructure, setter = RentBuildingStructureSetter(this))
        headView.tv_rent_is_convenient.single("出行是否便利", ::getRentTravelConveniences, detail?.travelConve, base = 0, setter = RentTravelConvenienceSetter(this))
        headView.tv_rent_isshow.single("电话号码显示", ::getRentPhoneDisplays, rent?.phonedisplay, setter = PhoneDisplaySelectListener(this))
        headView.tv_rent_perfect_is_tax.single("可开增值税", ::getRentTaxations, rent?.taxation, setter = TaxationSetter(this))
        headView.tv_rent_property_status.single("物权情况", ::getRentPropertySituations, rent?.propertysituation, setter = PropertyStatusSetter(this))
        // The multi rows read their lists from the bean through a lambda each time, so they see
        // changes made after binding.
        headView.tv_rent_traffic.multi("交通条件", ::trafficConditionLabels, { bean?.rentDetail?.trafficCondition }, RentTrafficConditionSetter(this))
        middleView.tv_rent_can_capacity_increase.single("是否可以增容", ::getRentKvaCapacities, detail?.kvaCapacity, setter = CapacityIncreaseSelectListener(this))
        middleView.tv_rent_natural_gas_pipeline.single("天然气管道", ::getRentNaturalGases, detail?.natural_gas, setter = NaturalGasSelectListener(this))
        // Same inline pattern as the building-structure row, over pollutionpermits; the current
        // value is rent.pollutionpermits.
        middleView.tv_rent_sewage_discharge.single("是否可以排污", { ConfigHolder.instance.config().rent()?.pollutionpermits?.map { it.name.orEmpty() } }, rent?.pollutionpermits, setter = SewageDischargeSelectListener(this))
        middleView.tv_rent_sewage_treatment_equipment.single("污水处理设备", ::getRentSewages, detail?.sewage, setter = SewageTreatmentSelectListener(this))
        middleView.tv_rent_single_acting_transformer.single("单机变压器容量", ::getRentTransformers, detail?.transformer, setter = TransformerSelectListener(this))
        middleView.tv_rent_steam_pipe.single("蒸汽管道", ::getRentSteams, detail?.steam, setter = SteamPipeSelectListener(this))
        middleView.tv_rent_supporting_facilities.multi("配套设施", ::getDictOptionsv, { bean?.rentDetail?.facilities }, FacilitiesSelectListener(this))
    }
}
