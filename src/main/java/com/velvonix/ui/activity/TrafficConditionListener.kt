/*
 * Handles a multi-choice traffic pick by storing one-based indices and showing the chosen labels
 * comma-joined.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.getTrafficConditionOptions
import com.velvonix.v2.R

internal class TrafficConditionListener(private val activity: PublishWantedDetailActivity) : (Array<Int>) -> Unit {
    override fun invoke(indices: Array<Int>) {
        // Indices [0, 2] are saved as [1, 3].
        activity.publishBeanOf()?.borrowDetail?.trafficCondition = indices.map { it + 1 }
        val view = activity.headViewOf().findViewById<TextView>(R.id.tv_borrow_traffic)
        // Indices with no option become empty entries, so a trailing unknown index leaves a
        // trailing comma.
        view?.text = indices
            .map { getTrafficConditionOptions().getOrNull(it) ?: "" }
            .joinToString(",", transform = TrafficConditionLabelMapper)
    }
}
