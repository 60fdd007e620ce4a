/*
 * Handles a pick from a building-type list by showing the chosen text and recording its position
 * on the borrow bean.
 */
package com.velvonix.ui.activity

import com.velvonix.utils.orDefault
import kotlinx.android.synthetic.main.layout_publish_borrow_middle.tv_content_borrow_area_build_type
import kotlin.jvm.functions.Function2

private class BuildingTypeSelectListener(private val activity: PublishWantedActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, text: CharSequence) {
        onBuildingTypeSelected(index, text)
    }

    fun onBuildingTypeSelected(index: Int, text: CharSequence) {
        (activity.tv_content_borrow_area_build_type)
            .setText(text.toString().orDefault(""))
        // Stored as a one-based string, so picking the first item (index 0) saves "1".
        activity.borrowBean?.borrowDetail?.buildingType = (index + 1).toString()
    }
}
