/*
 * Shows a chosen building type in the sale form and records the choice on the publish bean.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class BuildingTypeCallback(private val activity: BrileRioActivity) :
    (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        activity.rootView?.findViewById<TextView>(R.id.tv_content_building_type_sale)?.text = text
        // Stored one-based, so index 0 becomes "1".
        activity.getActivityPublishBean()?.sellDetail?.buildingType = "${index + 1}"
    }
}
