/*
 * Applies a chosen set of traffic indices to the detail activity: saves them on the sell detail
 * and shows their labels, comma-joined, in the head view.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.getTrafficDictOptions
import com.velvonix.v2.R

internal class TrafficConditionBinder(private val activity: BrileRioDetailActivity) : Function1<Array<Int>, Unit> {
    override fun invoke(o: Array<Int>) {
        setTrafficConditions(o)
    }

    internal fun setTrafficConditions(ints: Array<Int>) {
        // Saved codes are the indices plus one, so [1, 3] becomes [2, 4].
        activity.sellBean?.sellDetail?.trafficCondition = ints.map { it.plus(1) }
        activity.headView.findViewById<TextView>(R.id.tv_sale_traffic)?.text = ints.map {
            getTrafficDictOptions().getOrNull(it) ?: ""
        }.joinToString(",", transform = TrafficLabelJoiner)
    }
}
