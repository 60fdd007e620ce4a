/*
 * Shows a user's Obravio entries as rows with title, creation time, remaining area, participant
 * count, earnest money and payment state. The companion's binder and its three helpers map
 * money_status to the button label, the status text and the button visibility. convert only
 * delegates to the binder.
 */
package com.velvonix.ui.adapter

import android.view.View
import android.widget.TextView
import com.velvonix.mvp_new.bean.MyObravioBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.ObravioListType
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The layout id is resolved once, from ObravioListType.index at construction.
 */
class MyObravioAdapter : BaseQuickAdapter<MyObravioBean, BaseViewHolder>(
    DataType.getListItemLayoutForIndex(
        ObravioListType.index
    ),
    mutableListOf<MyObravioBean>()
) {
    companion object {
        @JvmStatic
        fun bindObravioItem(holder: BaseViewHolder, item: MyObravioBean) {
            holder.setText(R.id.tv_obravio_title, item.title ?: "")
                .setText(R.id.tv_obravio_creat_time, "创建时间:" + (item.create_time ?: ""))
                .setText(R.id.tv_obravio_left_square, "剩余面积：" + (item.residualarea ?: ""))
                .setText(R.id.tv_obravio_people_num, "参与人数：" + (item.total_people ?: ""))
                .setText(R.id.tv_obravio_money, ((item.earnest_money ?: "0").toString() + '元'))
                .setText(R.id.bt_obravio_pay_money, getPayActionText(item.money_status))
                .setText(R.id.tv_money_pay_status, getPayStatusText(item.money_status, item.count))
            holder.getView<TextView>(R.id.bt_obravio_pay_money).visibility =
                getPayButtonVisibility(item.money_status)
        }

        fun getPayActionText(moneyStatus: String?): String {
            return when (moneyStatus) {
                "已缴" -> "退款"
                "已退" -> "已退款"
                else -> "付款"
            }
        }

        /**
         * Only the two settled statuses ignore invalidDays. Any other status, including null,
         * reads as expired when invalidDays is 1 and as 未缴 otherwise.
         */
        fun getPayStatusText(moneyStatus: String?, invalidDays: Int): String {
            return when (moneyStatus) {
                "已缴" -> "已缴"
                "已退" -> "已退"
                "未缴" -> if (invalidDays == 1) "已过期" else "未缴"
                else -> if (invalidDays == 1) "已过期" else "未缴"
            }
        }

        fun getPayButtonVisibility(moneyStatus: String?): Int {
            return if (moneyStatus == "已缴" || moneyStatus == "未缴") {
                View.VISIBLE
            } else {
                // INVISIBLE keeps the button's space in the layout, so rows line up whether or not
                // it shows.
                View.INVISIBLE
            }
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: MyObravioBean) {
        bindObravioItem(baseViewHolder, item)
    }
}
