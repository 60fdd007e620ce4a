/*
 * Turns arrays of checked indices from a multi-choice picker into stored facility codes and a
 * comma-joined label on screen. There is one listener for each of the two publish screens. Each
 * listener stores the indices shifted by one, then writes the matching option labels into that
 * screen's TextView.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.getFacilityOptions
import com.velvonix.v2.R
import com.velvonix.library.config.getFacilitiesOptions

class FacilitiesListener(private val activity: PublishBuyDetailActivity) : (Array<Int>) -> Unit {

    override fun invoke(checked: Array<Int>) {
        onFacilitiesChanged(checked)
    }

    private fun onFacilitiesChanged(checked: Array<Int>) {
        with(activity) {
            val bean = buyBean
            // Facilities are stored 1-based
            bean?.buyDetail?.facilities = checked.map { it + 1 }
            val tvType = middleView
                .findViewById<TextView>(R.id.tv_buy_supporting_facilities)
            // An index with no option becomes an empty label but keeps its comma slot, so checked
            // [0, 9] with three options shows the first label followed by a trailing comma.
            tvType?.text = checked.map { idx -> getFacilityOptions().getOrNull(idx).orEmpty() }
                .joinToString(",") { it }
        }
    }
}

internal class WantedFacilitiesListener(private val activity: PublishWantedDetailActivity) : (Array<Int>) -> Unit {
    override fun invoke(indices: Array<Int>) {
        // Indices [0, 2] are stored as [1, 3]. If the bean or detail is null, nothing is stored,
        // but the label still updates.
        activity.publishBeanOf()?.borrowDetail?.facilities = indices.map { it + 1 }
        val view = activity.middleViewOf().findViewById<TextView>(R.id.tv_borrow_supporting_facilities)
        view?.text = indices
            .map { getFacilitiesOptions().getOrNull(it) ?: "" }
            .joinToString(",", transform = FacilitiesLabelMapper)
    }
}
