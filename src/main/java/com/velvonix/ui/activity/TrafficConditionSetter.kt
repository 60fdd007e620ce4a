package com.velvonix.ui.activity

import com.velvonix.library.config.trafficConditionOptions
import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_traffic

/**
 * 多选后把 1 起的选项序号写入 buyDetail.trafficCondition，
 * 并把对应的选项名称以逗号连接显示到 tv_buy_traffic。
 */
internal class TrafficConditionSetter(
    private val activity: PublishBuyDetailActivity,
) : (Array<Int>) -> Unit {

    override fun invoke(p1: Array<Int>) {
        applyTrafficCondition(p1)
    }

    /**
     * Indexes [0, 2] save [1, 3], and the label shows options 0 and 2 comma-joined in picked
     * order. An empty array gives an empty list and label.
     */
    private fun applyTrafficCondition(idxs: Array<Int>) {
        // 0 起的下标转为 1 起的序号保存
        activity.model?.buyDetail?.trafficCondition = idxs.map { it + 1 }
        // 越界的下标显示为空串
        activity.headView.tv_buy_traffic?.text = idxs
            .map { trafficConditionOptions().getOrNull(it) ?: "" }
            .joinToString(",", transform = IdentityStringMapperThree)
    }

}
