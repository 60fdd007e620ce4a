/*
 * Two pick handlers put the chosen label into a header text view of their activity and save the
 * chosen index plus one, as text, on that activity's bean.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_sale_detail_head.view.tv_sale_building_structure
import android.widget.TextView
import com.velvonix.v2.R

internal class BuildingStructureListener(
    private val activity: BrileRioDetailActivity
) : Function2<Int, CharSequence, Unit> {
    override fun invoke(i: Int, t: CharSequence) {
        activity.headViewOf().tv_sale_building_structure?.text = t
        // Index 2 is saved as "3"; if the bean or its sell detail is null, the safe calls skip the
        // write.
        activity.sellBeanOf()?.sellDetail?.buildingStructure = (i + 1).toString()
    }
}

internal class WantedBuildingStructureListener(private val activity: PublishWantedDetailActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.headViewOf().findViewById<TextView>(R.id.tv_borrow_building_structure)?.text = value
        activity.publishBeanOf()?.borrowDetail?.buildingStructure = "${index + 1}"
    }
}
