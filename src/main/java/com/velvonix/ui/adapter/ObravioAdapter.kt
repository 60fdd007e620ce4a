/*
 * Binds each deposit result into a row of area, industry, phone, earnest money and a status label,
 * with load-more paging over a list the caller passes in.
 */
package com.velvonix.ui.adapter

import com.velvonix.mvp_new.bean.MelteBexBean
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ObravioAdapter(data: MutableList<MelteBexBean.ResultBean>?) :
    BaseQuickAdapter<MelteBexBean.ResultBean, BaseViewHolder>(R.layout.layout_mine_obravio_item, data),LoadMoreModule {

    /**
     * "1" maps to "已缴" and "2" to "已退"; null or any other value, including "0", maps to "未缴".
     */
    fun getMoneyStatusText(status: String?): String {
        return when (status) {
            "1" -> "已缴"
            "2" -> "已退"
            else -> "未缴"
        }
    }

    override fun convert(helper: BaseViewHolder, item: MelteBexBean.ResultBean) {
        helper.setText(R.id.tv_mine_obravio_item_area, item.area)
            ?.setText(R.id.tv_mine_obravio_item_industry, item.industry)
            ?.setText(R.id.tv_mine_obravio_item_phone, item.phone)
            ?.setText(R.id.tv_mine_obravio_item_money, item.earnest_money)
            ?.setText(
                R.id.tv_mine_obravio_item_status,
                getMoneyStatusText(item.money_status)
            )
    }
}
