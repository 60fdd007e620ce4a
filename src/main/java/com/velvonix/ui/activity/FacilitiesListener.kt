package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.getFacilityOptions
import com.velvonix.v2.R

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
            // Labels use the raw 0-based indices; an index past the option list shows as an empty
            // entry instead of throwing.
            tvType?.text = checked.map { idx -> getFacilityOptions().getOrNull(idx).orEmpty() }
                .joinToString(",") { it }
        }
    }
}
