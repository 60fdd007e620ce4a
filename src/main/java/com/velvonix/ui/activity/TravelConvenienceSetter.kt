/*
 * Single-choice callbacks for travel convenience on the buy and rent detail screens. Each one
 * shows the chosen label and stores the selection on the detail model as its 0-based index in text
 * form.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_is_convenient
import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_is_convenient

/**
 * 选中后把文本显示到 tv_buy_is_convenient，
 * 并把选项下标写入 buyDetail.travelConve。
 */
internal class TravelConvenienceSetter(
    private val activity: PublishBuyDetailActivity,
) : (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        applyTravelConvenience(index, text)
    }

    private fun applyTravelConvenience(idx: Int, text: CharSequence) {
        activity.headView.tv_buy_is_convenient?.text = text
        // 直接保存 0 起的下标（不要 +1）
        activity.model?.buyDetail?.travelConve = idx.toString()
    }

}

class RentTravelConvenienceSetter(
    private val activity: RalvoLixDetailActivity
) : (Int, CharSequence) -> Unit {
    /**
     * Index 1 is stored here as "1", while the building-structure setters would store "2". Nothing
     * is saved when ralvoLixBean or rentDetail is null.
     */
    override fun invoke(i: Int, text: CharSequence) {
        // Update UI
        activity.headView?.tv_rent_is_convenient?.text = text

        // Update model (stored without offset, unlike the other selectors)
        activity.ralvoLixBean?.rentDetail?.travelConve = i.toString()
    }
}
