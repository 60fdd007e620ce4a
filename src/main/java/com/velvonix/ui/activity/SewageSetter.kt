/*
 * Picker callback for the buy-detail middle section. It puts the selected label into the sewage
 * treatment equipment field.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_sewage_treatment_equipment

/**
 * 选中后把文本显示到 tv_buy_sewage_treatment_equipment，
 * 并把 1 起的选项序号写入 buyDetail.sewage。
 */
internal class SewageSetter(
    private val activity: PublishBuyDetailActivity,
) : (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        applySewage(index, text)
    }

    private fun applySewage(idx: Int, text: CharSequence) {
        activity.middleView.tv_buy_sewage_treatment_equipment?.text = text
        // The index plus one is stored as text, so index 3 becomes "4". Nothing is stored if model
        // or buyDetail is null.
        activity.model?.buyDetail?.sewage = (idx + 1).toString()
    }

}
