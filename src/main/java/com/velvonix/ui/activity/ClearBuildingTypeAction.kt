/*
 * Empties the building type text on the sale form and resets buildingType in the activity's
 * publish bean to null.
 */
package com.velvonix.ui.activity

import com.velvonix.library.exts.isEmpty2
import kotlinx.android.synthetic.main.layout_publish_sale_middle.view.tv_content_building_type_sale

internal class ClearBuildingTypeAction(private val activity: BrileRioActivity) : () -> Unit {
    override fun invoke() {
        // A missing root view skips the text step.
        if (!activity.getRootView()?.tv_content_building_type_sale?.text.isEmpty2()) {
            activity.getRootView()?.tv_content_building_type_sale
                ?.setText("")
        }
        // The bean is reset even when the view step was skipped.
        BrileRioActivity.getActivityPublishBean(activity)?.sellDetail?.buildingType = null
    }
}
