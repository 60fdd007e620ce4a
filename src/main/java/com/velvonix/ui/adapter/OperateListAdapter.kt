/*
 * Binds one list that mixes plant listings, tasks, assets, government, service, obravio and share
 * rows, and picks each row's layout from its item type index. For each row, convert resets the
 * shared operate panel, then runs the branch for the row's type, which fills the fields through
 * another adapter's bind helper and records a licence code in isLicense. That code then sets the
 * text and colour of the licence badge. The operate panel and the badge are changed only when
 * showOperate is true, and filterType only relabels two operate buttons. getDisplayPrice is a
 * separate helper that chooses which price of a plant listing to show.
 */
package com.velvonix.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.AssetsListBean
import com.velvonix.mvp_new.bean.GovlistBean
import com.velvonix.mvp_new.bean.MyObravioBean
import com.velvonix.mvp_new.bean.PlantListBean
import com.velvonix.mvp_new.bean.ServiceListBean
import com.velvonix.mvp_new.bean.ShareBidListBean
import com.velvonix.mvp_new.bean.ShareDataListBean
import com.velvonix.mvp_new.bean.TaskListBean
import com.velvonix.mvp_new.bean.TradeListBean
import com.velvonix.mvp_new.bean.V2ShareGetBean
import com.velvonix.mvp_new.bean.V2SharePubBean
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.BidRecordListType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareGetListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.ui.data.ObravioListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.data.WhileTaskListType
import com.velvonix.ui.data.draftStatusColors
import com.velvonix.ui.data.verifyStatusColors
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Deprecated(level = DeprecationLevel.WARNING, message = "not use since 2.0")
class OperateListAdapter<T : MultiItemEntity>(private val showOperate: Boolean = false, private var filterType: DataType? = null) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(arrayListOf()) {

    /**
     * The four factory listing types share one layout, so convert must branch on
     * holder.itemViewType, which matches the index each item reports as a MultiItemEntity.
     */
    init {
        addItemType(FactorySellDataType.index, R.layout.rv_plant_list_item)
        addItemType(FactoryRentDataType.index, R.layout.rv_plant_list_item)
        addItemType(FactoryBuyDataType.index, R.layout.rv_plant_list_item)
        addItemType(FactoryBorrowDataType.index, R.layout.rv_plant_list_item)
        addItemType(TaskListType.index, R.layout.layout_entrust_list_item)//委托订单
        addItemType(AssetsDataType.index, R.layout.rv_asstes_list_item)
        addItemType(GovernmentListType.index, R.layout.rv_government_list_item)
        addItemType(FacilitatorDataType.index, R.layout.layout_service_list)
        addItemType(ObravioListType.index, R.layout.layout_obravio_list)
        addItemType(ShareInfoListType.index, R.layout.activity_share_list_item)
        addItemType(ShareGetListType.index, R.layout.share_trade_get_list_item)
        addItemType(SharePubListType.index, R.layout.rv_share_trade_list_item)
        addItemType(BidRecordListType.index, R.layout.fragment_share_bid)
        addItemType(WhileTaskListType.index, R.layout.rv_task_trade_item)
    }

    override fun convert(holder: BaseViewHolder, bean: T) {
        // Rows are recycled, so every row starts with the panel visible and pay and close hidden;
        // only the task branch below turns pay and close back on.
        if (showOperate) {
            holder.getView<View>(R.id.in_item_operate)?.apply {
                isVisible = true
                findViewById<View>(R.id.in_task_pay)?.isVisible = false
                findViewById<View>(R.id.in_task_close)?.isVisible = false
            }
        }
        // For sell, rent and government filters the push and promote buttons get their own labels,
        // and other filters keep the layout's text.
        if (showOperate && !filterType.isEmpty2() && (filterType == FactorySellDataType || filterType == FactoryRentDataType || filterType == GovernmentListType))
            holder.getView<View>(R.id.in_item_operate)?.apply {
                findViewById<TextView>(R.id.tv_operate_push)?.text = "推广到首页"
                findViewById<TextView>(R.id.tv_operate_promote)?.text = "推广列表"
            }
        // -1 means no licence code, and getOrNull(-1) returns null, so branches that never assign
        // it (obravio, share-get, share-pub, bid, task-apply) end with the badge hidden.
        var isLicense = -1
        when (holder.itemViewType) {
            in setOf(FactorySellDataType.index, FactoryRentDataType.index, FactoryBuyDataType.index, FactoryBorrowDataType.index) -> {
                val plantBean = bean as PlantListBean
                PlantAdapter.bindView(holder, plantBean, true)
                // A null is_license becomes -1, which also keeps the continue button hidden below.
                isLicense = plantBean.is_license ?: -1
                // Obravio is offered only for rent listings whose rentalInformation is 1.
                if (showOperate && FactoryRentDataType.index == plantBean.cf_type && plantBean.rentalInformation == 1) {
                    holder.getView<View>(R.id.in_task_obravio).isVisible = true
                } else {
                    holder.getView<View>(R.id.in_task_obravio).isVisible = false
                }
                // The continue button shows only for licence code 0. Both outcomes set visibility,
                // so a recycled row never keeps the previous row's state.
                if (showOperate && isLicense == 0) {
                    holder.getView<View>(R.id.in_task_continue).isVisible = true
                } else {
                    holder.getView<View>(R.id.in_task_continue).isVisible = false
                }
            }
            FacilitatorDataType.index -> ServiceListAdapter.bind(holder, bean as ServiceListBean)
            TaskListType.index -> EntrustListAdapter.bind(holder, bean as TaskListBean).also {
                if (showOperate)
                    holder.getView<View>(R.id.in_item_operate)?.apply {
                        if (bean.task_status == "4" && (bean.run_id ?: 0) > 0) {
                            isVisible = false//关闭状态且有 run_id 的订单隐藏操作
                        } else {
                            // Pay shows only when pay_status is "0" and release_type is "2"; for
                            // example, pay_status "0" with release_type "1" keeps it hidden.
                            findViewById<View>(R.id.in_task_pay).isVisible = bean.pay_status == "0" && bean.release_type == "2"
                            findViewById<View>(R.id.in_task_close).apply {
                                isVisible = true
                                // The close button switches its label: status "0" gets the label
                                // for closing the reward, "4" the label for reopening it, and any
                                // other status hides the button.
                                when (bean.task_status) {
                                    "0" -> {
                                        findViewById<TextView>(R.id.tv_operate_task_close).text = "关闭悬赏"
                                    }
                                    "4" -> {
                                        findViewById<TextView>(R.id.tv_operate_task_close).text = "开启悬赏"
                                    }
                                    else -> isVisible = false
                                }
                            }
                        }
                        // Promote is shown again on every task row, because a recycled holder may
                        // still have it hidden from an earlier release_type "3" row.
                        findViewById<View>(R.id.tv_operate_promote).isVisible = true
                        // This check runs after the status checks, so release_type "3" hides the
                        // whole panel whatever they set.
                        if (bean.release_type == "3") {
                            isVisible = false
                            findViewById<View>(R.id.tv_operate_promote).isVisible = false
                        }
                    }
                // The cast made when entering this branch smart-casts bean, so TaskListBean fields
                // are read directly here.
                isLicense = bean.is_license ?: -1
            }
            GovernmentListType.index -> GovernmentAdapter.bind(holder, bean as GovlistBean).also {
                isLicense = bean.isLicense ?: -1
            }
            AssetsDataType.index -> AssetsListAdapter.convertHolder(holder, bean as AssetsListBean).also {
                isLicense = bean.is_license ?: -1
            }
            ObravioListType.index -> {
                MyObravioAdapter.bindObravioItem(holder, bean as MyObravioBean)
            }
            ShareInfoListType.index -> ShareDataListAdapter.bind(holder, bean as ShareDataListBean).also {
                // Share info rows always take code 0 for the badge instead of a value from the
                // bean.
                isLicense = 0
            }
            ShareGetListType.index -> ShareGetAdapter.bind(holder, bean as V2ShareGetBean)
            SharePubListType.index -> SharePubAdapter.bind(holder, bean as V2SharePubBean)
            BidRecordListType.index -> ShareBidListAdapter.bind(holder, bean as ShareBidListBean)
            WhileTaskListType.index -> TaskApplyAdapter.bindTask(holder, bean as TradeListBean)
        }
        if (showOperate)
            holder.getView<TextView>(R.id.tv_item_tip_licence)?.apply {
                // Only the sell type reads draftStatusColors; rent, buy, borrow and every other
                // type read verifyStatusColors. Each entry is a text and colour pair indexed by
                // isLicense, so -1 or an index past the end hides the badge.
                if (FactorySellDataType.index == holder.itemViewType) {
                    // A null draftStatusColors hides the badge, the same as a missing index. The
                    // background is mutated before it is recoloured, so other views that share the
                    // same drawable state keep their colour.
                    draftStatusColors?.getOrNull(isLicense)?.let {
                        isVisible = true
                        text = it.first
                        (background?.mutate() as? GradientDrawable)?.setColor(it.second)
                    } ?: run {
                        isVisible = false
                    }
                } else {
                    verifyStatusColors.getOrNull(isLicense)?.let {
                        isVisible = true
                        text = it.first
                        (background?.mutate() as? GradientDrawable)?.setColor(it.second)
                    } ?: run {
                        isVisible = false
                    }
                }
            }
    }

    /**
     * Returns totalprice when it is not empty, otherwise rentprice, and "0元" when both are empty.
     * For example, totalprice "" with rentprice "800" gives "800", and totalprice "5000" is
     * returned as it is.
     */
    fun getDisplayPrice(bean: PlantListBean?): String {
        return if (bean?.totalprice.isEmpty2()) {
            if (bean?.totalprice.isEmpty2() && !bean?.rentprice.isEmpty2())
                bean?.rentprice ?: ""
            else
                "0元"
        } else {
            bean?.totalprice ?: ""
        }
    }
}
