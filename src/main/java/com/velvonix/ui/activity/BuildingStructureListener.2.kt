package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

/**
 * A missing view still updates the bean; a null bean still updates the label.
 */
internal class BuildingStructureListener(private val activity: PublishWantedDetailActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.headViewOf().findViewById<TextView>(R.id.tv_borrow_building_structure)?.text = value
        activity.publishBeanOf()?.borrowDetail?.buildingStructure = "${index + 1}"
    }
}
