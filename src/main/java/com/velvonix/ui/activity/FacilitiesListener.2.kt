package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.config.getFacilitiesOptions
import com.velvonix.v2.R

internal class FacilitiesListener(private val activity: PublishWantedDetailActivity) : (Array<Int>) -> Unit {
    override fun invoke(indices: Array<Int>) {
        // Stores one-based positions; an empty selection stores an empty list and clears the text.
        activity.publishBeanOf()?.borrowDetail?.facilities = indices.map { it + 1 }
        val view = activity.middleViewOf().findViewById<TextView>(R.id.tv_borrow_supporting_facilities)
        // Unknown indices show as empty entries.
        view?.text = indices
            .map { getFacilitiesOptions().getOrNull(it) ?: "" }
            .joinToString(",", transform = FacilitiesLabelMapper)
    }
}
