/*
 * Shows the picked sewage-treatment equipment label and saves its 1-based position into
 * rentDetail.sewage. Each write is skipped if its view or bean is null.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_sewage_treatment_equipment

/**
 * 污水处理设备选择
 */
internal class SewageTreatmentSelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.rootView?.tv_rent_sewage_treatment_equipment?.text = value
        activity.ralvoLixBean?.rentDetail?.sewage = (index + 1).toString()
    }
}
