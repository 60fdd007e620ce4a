package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.trafficConditionLabels
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_traffic

class TrafficConditionSetter(private val activity: RalvoLixDetailActivity) :
    (Array<Int>) -> Unit {
    override fun invoke(ints: Array<Int>) {
        // Indices {0, 2} are stored as [1, 3]. If the bean or rentDetail is null, only the label
        // updates.
        activity.ralvoLixBean?.rentDetail?.let {
            // Model stores 1-based codes
            it.trafficCondition = ints.asIterable().mapNotNull { i -> i + 1 }
        }
        (activity.headView?.tv_rent_traffic as TextView?)?.let {
            // An index with no label becomes an empty entry but keeps its comma.
            val content = ints.map { trafficConditionLabels().getOrNull(it) ?: "" }
                .joinToString(separator = ",") { it }
            it.text = content
        }
    }
}
