/*
 * Fills the extra-detail form of a borrow listing on the shared publish-detail base, which
 * inflates the head and middle layouts into headView and middleView and holds the
 * PublishBorrowBean. withSections gives the bean its borrow and borrowDetail parts when they are
 * missing. bindRows looks up each row's TextView by id and ties it to its option list, the bean's
 * current value and a listener that gets this activity.
 */
package com.velvonix.ui.activity

import android.view.View
import android.widget.TextView
import com.velvonix.library.config.getBorrowBuildingStructures
import com.velvonix.library.config.getBorrowNaturalGases
import com.velvonix.library.config.getBorrowPhoneDisplays
import com.velvonix.library.config.getBorrowSewages
import com.velvonix.library.config.getBorrowSteams
import com.velvonix.library.config.getBorrowTravelConveniences
import com.velvonix.library.config.getFacilitiesOptions
import com.velvonix.library.config.getTrafficConditionOptions
import com.velvonix.mvp_new.bean.PublishBorrowBean
import com.velvonix.v2.R

/** The detail step of PublishWantedActivity: the borrow listing's extra fields. */
class PublishWantedDetailActivity : BasePublishDetailActivity<PublishBorrowBean>() {

    /**
     * The buy listing's layouts serve here too; the rows are found inside them by their tv_borrow
     * ids.
     */
    override val headLayout = R.layout.activity_publish_buy_detail_head
    override val middleLayout = R.layout.activity_publish_buy_detail_middle

    fun headViewOf(): View = headView

    fun middleViewOf(): View = middleView

    fun publishBeanOf(): PublishBorrowBean? = bean

    /**
     * Only missing sections are created; existing ones and their data stay, and the same bean is
     * returned.
     */
    override fun PublishBorrowBean.withSections() = apply {
        if (borrow == null) borrow = PublishBorrowBean.BorrowBean()
        if (borrowDetail == null) borrowDetail = PublishBorrowBean.BorrowDetailBean()
    }

    override fun bindRows() {
        val detail = bean?.borrowDetail
        // Each call searches the view anew; nothing is cached between rows.
        fun head(id: Int) = headView.findViewById<TextView>(id)
        fun middle(id: Int) = middleView.findViewById<TextView>(id)
        head(R.id.tv_borrow_building_structure).single("建筑结构", ::getBorrowBuildingStructures, detail?.buildingStructure, setter = WantedBuildingStructureListener(this))
        head(R.id.tv_borrow_isshow).single("电话号码显示", ::getBorrowPhoneDisplays, bean?.borrow?.phonedisplay, setter = PhoneDisplayListener(this))
        // As on the buy form, multi rows read their list through a lambda at use time, while
        // single rows get the value taken from detail at bind time.
        head(R.id.tv_borrow_traffic).multi("交通条件", ::getTrafficConditionOptions, { bean?.borrowDetail?.trafficCondition }, TrafficConditionListener(this))
        head(R.id.tv_borrow_is_convenient).single("出行是否便利", ::getBorrowTravelConveniences, detail?.travelConve, base = 0, setter = TravelConvenienceListener(this))
        middle(R.id.tv_borrow_natural_gas_pipeline).single("天然气管道", ::getBorrowNaturalGases, detail?.natural_gas, setter = NaturalGasListener(this))
        middle(R.id.tv_borrow_sewage_treatment_equipment).single("污水处理设备", ::getBorrowSewages, detail?.sewage, setter = SewageTreatmentListener(this))
        middle(R.id.tv_borrow_steam_pipe).single("蒸汽管道", ::getBorrowSteams, detail?.steam, setter = SteamPipeListener(this))
        middle(R.id.tv_borrow_supporting_facilities).multi("配套设施", ::getFacilitiesOptions, { bean?.borrowDetail?.facilities }, WantedFacilitiesListener(this))
    }
}
