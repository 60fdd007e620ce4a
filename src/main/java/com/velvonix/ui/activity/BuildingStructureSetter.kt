/*
 * Single-choice picker callbacks for building structure. Each one shows the chosen label in a
 * header text view and stores the choice as a 1-based string code. One class serves the buy-detail
 * screen and the other serves the rent-detail screen.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_building_structure
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_building_structure

/**
 * 选中后把文本显示到 tv_buy_building_structure，
 * 并把 1 起的选项序号写入 buyDetail.buildingStructure。
 */
internal class BuildingStructureSetter(
    private val activity: PublishBuyDetailActivity,
) : (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        applyBuildingStructure(index, text)
    }

    private fun applyBuildingStructure(idx: Int, text: CharSequence) {
        activity.headView.tv_buy_building_structure?.text = text
        // Index 0 is stored as "1" and index 2 as "3". If model or buyDetail is null, the write is
        // skipped but the label still updates.
        activity.model?.buyDetail?.buildingStructure = (idx + 1).toString()
    }

}

class RentBuildingStructureSetter(
    private val activity: RalvoLixDetailActivity
) : (Int, CharSequence) -> Unit {
    override fun invoke(i: Int, text: CharSequence) {
        // Update UI
        activity.headView?.tv_rent_building_structure?.text = text

        // Update model
        activity.ralvoLixBean?.rentDetail?.buildingStructure = (i + 1).toString()
    }
}
