/*
 * A no-argument callback that empties the building-type label and drops the building type stored
 * on the borrow bean.
 */
package com.velvonix.ui.activity

import com.velvonix.library.exts.isEmpty2
import kotlinx.android.synthetic.main.layout_publish_borrow_middle.tv_content_borrow_area_build_type
import kotlin.jvm.functions.Function0

private class BuildingTypeClearer(private val activity: PublishWantedActivity) : Function0<Unit> {
    override fun invoke() {
        clearBuildingType()
    }

    fun clearBuildingType() {
        // Label is reset only when isEmpty2 reports it non-empty.
        if (!activity.tv_content_borrow_area_build_type.text.isEmpty2()) {
            activity.tv_content_borrow_area_build_type.text = null
        }
        // Runs even when the label was already empty; a null bean or detail skips it.
        activity.borrowBean?.borrowDetail?.buildingType = null
    }
}
