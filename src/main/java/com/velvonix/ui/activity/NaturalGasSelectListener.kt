/*
 * Shows the picked natural-gas pipeline label and saves its 1-based position into the rent
 * detail's natural_gas field.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_natural_gas_pipeline

/**
 * 天然气管道选择
 */
internal class NaturalGasSelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.rootView?.tv_rent_natural_gas_pipeline?.text = value
        // Index 1 is saved as "2".
        activity.ralvoLixBean?.rentDetail?.natural_gas = (index + 1).toString()
    }
}
