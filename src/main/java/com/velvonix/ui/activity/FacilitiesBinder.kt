/*
 * Applies a chosen set of facility indices to the detail activity: saves them on the sell detail
 * and shows their labels, comma-joined, in the middle view.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.getFacilitiesDictOptions
import com.velvonix.v2.R

internal class FacilitiesBinder(private val activity: BrileRioDetailActivity) : Function1<Array<Int>, Unit> {
    override fun invoke(o: Array<Int>) {
        setFacilities(o)
    }

    internal fun setFacilities(ints: Array<Int>) {
        // Saved codes are the indices plus one, so [0, 2] becomes [1, 3].
        activity.sellBean?.sellDetail?.facilities = ints.map { it.plus(1) }
        activity.middleView.findViewById<TextView>(R.id.tv_sale_supporting_facilities)?.text = ints.map {
            getFacilitiesDictOptions().getOrNull(it) ?: ""
        }.joinToString(",", transform = FacilitiesLabelJoiner)
    }
}
