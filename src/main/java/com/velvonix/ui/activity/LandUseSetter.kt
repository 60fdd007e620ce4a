/*
 * Picker callback for the buy-detail screen. It shows the chosen land-use label in the header and
 * saves the 0-based index plus one as text, so index 1 is stored as "2".
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_land_use

/**
 * 选中后把文本显示到 tv_buy_land_use，
 * 并把 1 起的选项序号写入 buyDetail.landUse。
 */
internal class LandUseSetter(
    private val activity: PublishBuyDetailActivity,
) : (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        applyLandUse(index, text)
    }

    private fun applyLandUse(idx: Int, text: CharSequence) {
        activity.headView.tv_buy_land_use?.text = text
        activity.model?.buyDetail?.landUse = (idx + 1).toString()
    }

}
