/*
 * Multi-select callbacks for traffic conditions on the buy and rent detail screens. Each one
 * receives the 0-based indexes of the checked options and stores them on the detail model as a
 * list of 1-based codes. It then shows the matching option names joined by commas, keeping the
 * order the indexes arrived in.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.trafficConditionOptions
import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_traffic
import com.velvonix.library.config.trafficConditionLabels
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_traffic

/**
 * 多选后把 1 起的选项序号写入 buyDetail.trafficCondition，
 * 并把对应的选项名称以逗号连接显示到 tv_buy_traffic。
 */
internal class TrafficConditionSetter(
    private val activity: PublishBuyDetailActivity,
) : (Array<Int>) -> Unit {

    override fun invoke(indexes: Array<Int>) {
        applyTrafficCondition(indexes)
    }

    private fun applyTrafficCondition(idxs: Array<Int>) {
        // 0 起的下标转为 1 起的序号保存
        activity.model?.buyDetail?.trafficCondition = idxs.map { it + 1 }
        // 越界的下标显示为空串
        activity.headView.tv_buy_traffic?.text = idxs
            .map { trafficConditionOptions().getOrNull(it) ?: "" }
            .joinToString(",", transform = IdentityStringMapperThree)
    }

}

class RentTrafficConditionSetter(private val activity: RalvoLixDetailActivity) :
    (Array<Int>) -> Unit {
    override fun invoke(ints: Array<Int>) {
        activity.ralvoLixBean?.rentDetail?.let {
            // Model stores 1-based codes
            it.trafficCondition = ints.asIterable().mapNotNull { i -> i + 1 }
        }
        // The rent screen looks labels up in trafficConditionLabels rather than
        // trafficConditionOptions. For indexes [0, 2] it shows the first and third labels with a
        // comma between them. The text is left unchanged when headView or the view is null.
        activity.headView?.tv_rent_traffic?.let {
            val content = ints.map { trafficConditionLabels().getOrNull(it) ?: "" }
                .joinToString(separator = ",") { it }
            it.text = content
        }
    }
}
