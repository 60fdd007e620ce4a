package com.velvonix.ui.activity

import android.widget.TextView
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_building_structure

/**
 * Shows the chosen text in the header and stores the index 1-based, so option 0 saves "1".
 */
class BuildingStructureSetter(
    private val activity: RalvoLixDetailActivity
) : (Int, CharSequence) -> Unit {
    override fun invoke(i: Int, text: CharSequence) {
        // Update UI
        (activity.headView?.tv_rent_building_structure as TextView?)?.text = text

        // Update model
        activity.ralvoLixBean?.rentDetail?.buildingStructure = (i + 1).toString()
    }
}
