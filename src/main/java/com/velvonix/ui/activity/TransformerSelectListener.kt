/*
 * Shows the picked single-unit transformer capacity label and saves its 1-based position, as a
 * string, into rentDetail.transformer.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_single_acting_transformer

/**
 * 单机变压器容量
 */
internal class TransformerSelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.rootView?.tv_rent_single_acting_transformer?.text = value
        // Index 2 becomes "3".
        activity.ralvoLixBean?.rentDetail?.transformer = (index + 1).toString()
    }
}
