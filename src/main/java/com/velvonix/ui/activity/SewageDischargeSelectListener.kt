/*
 * Shows the picked sewage-discharge answer and saves its 1-based position into
 * rent.pollutionpermits. Unlike most of these listeners, it writes to rent rather than rentDetail.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_sewage_discharge

/**
 * 是否可以排污
 */
internal class SewageDischargeSelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.rootView?.tv_rent_sewage_discharge?.text = value
        activity.ralvoLixBean?.rent?.pollutionpermits = (index + 1).toString()
    }
}
