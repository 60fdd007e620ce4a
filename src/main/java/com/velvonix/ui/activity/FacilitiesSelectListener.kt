/*
 * Handles a multi-select of facilities. It saves the picked indices as 1-based codes and shows
 * their dictionary labels joined by commas.
 */
package com.velvonix.ui.activity

import com.velvonix.library.config.getDictOptionsv
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_middle.view.tv_rent_supporting_facilities

internal class FacilitiesSelectListener(
    private val activity: RalvoLixDetailActivity,
) : (Array<Int>) -> Unit {
    override fun invoke(result: Array<Int>) {
        // A selection of [0, 2] is saved as [1, 3].
        activity.ralvoLixBean?.rentDetail?.facilities = result.map { it + 1 }
        activity.rootView?.tv_rent_supporting_facilities?.text =
            result
                .map { getDictOptionsv().getOrNull(it).orEmpty() }
                .joinToString(separator = ",", transform = FacilityLabelMapper)
    }
}
