/*
 * Shows bid items in a list, with the row layout chosen from the DataType index and the initial
 * items copied into a mutable list. convert calls the companion bind, which also accepts a null
 * item and then gives blank texts, and getPayStatusText turns the pay status code into a label.
 */
package com.velvonix.ui.adapter

import com.velvonix.mvp_new.bean.ShareBidListBean
import com.velvonix.ui.data.DataType
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*
竞价列表
 */
class ShareBidListAdapter(type: DataType, listBean: List<ShareBidListBean>?) :
    BaseQuickAdapter<ShareBidListBean, BaseViewHolder>(DataType.getListItemLayoutForIndex(type.index), listBean?.toMutableList()), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShareBidListBean) {
        bind(holder, item)
    }

    companion object {
        fun bind(holder: BaseViewHolder, item: ShareBidListBean?) {
            // Each missing field falls back to an empty string through orDefault, so a null item
            // clears every text.
            holder.setText(R.id.tv_share_bid_title, orDefault(item?.title, ""))
                .setText(R.id.tv_share_bid_money, orDefault(item?.current_price, ""))
                .setText(R.id.tv_share_bid_ispay, getPayStatusText(item?.pay_status))
                .setText(R.id.tv_share_bid_time, orDefault(item?.time, ""))
                .setText(R.id.tv_share_bid_remark, orDefault(item?.remark, ""))
        }

        /**
         * Only "1" to "4" get their own labels; any other code, including null, shows the same
         * unpaid label as "2".
         */
        fun getPayStatusText(payStatus: String?): String {
            return when (payStatus) {
                "1" -> "已支付"
                "2" -> "未支付"
                "3" -> "退款申请 "
                "4" -> "已退款"
                else -> "未支付"
            }

        }
    }
}
