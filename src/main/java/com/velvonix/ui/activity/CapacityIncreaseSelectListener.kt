/*
 * Shows the picked capacity-increase label on the page and saves the choice into the rent detail
 * as a 1-based code.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_can_capacity_increase

/**
 * 是否可以增容
 */
internal class CapacityIncreaseSelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.rootView?.tv_rent_can_capacity_increase?.text = value
        // Index 0 is saved as "1". Nothing is saved if the bean or its rentDetail is null.
        activity.ralvoLixBean?.rentDetail?.kvaCapacity = (index + 1).toString()
    }
}
