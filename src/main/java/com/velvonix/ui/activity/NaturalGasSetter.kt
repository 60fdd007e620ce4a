/*
 * Picker callback for the buy-detail middle section. It writes the selected label into the
 * natural-gas pipeline field.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_middle.view.tv_buy_natural_gas_pipeline

/**
 * 选中后把文本显示到 tv_buy_natural_gas_pipeline，
 * 并把 1 起的选项序号写入 buyDetail.natural_gas。
 */
internal class NaturalGasSetter(
    private val activity: PublishBuyDetailActivity,
) : (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        applyNaturalGas(index, text)
    }

    private fun applyNaturalGas(idx: Int, text: CharSequence) {
        activity.middleView.tv_buy_natural_gas_pipeline?.text = text
        // The stored code is the index plus one as text, so index 0 is stored as "1". The write is
        // dropped when model or buyDetail is null.
        activity.model?.buyDetail?.natural_gas = (idx + 1).toString()
    }

}
