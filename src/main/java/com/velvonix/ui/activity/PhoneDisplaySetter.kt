/*
 * Picker callback on the buy-detail header. It shows the chosen label and records the choice on
 * the buy object rather than buyDetail, as a 1-based string code such as "2" for index 1.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_buy_detail_head.view.tv_buy_isshow

/**
 * 选中后把文本显示到 tv_buy_isshow，
 * 并把 1 起的选项序号写入 buy.phonedisplay。
 */
internal class PhoneDisplaySetter(
    private val activity: PublishBuyDetailActivity,
) : (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        applyPhoneDisplay(index, text)
    }

    private fun applyPhoneDisplay(idx: Int, text: CharSequence) {
        activity.headView.tv_buy_isshow?.text = text
        activity.model?.buy?.phonedisplay = (idx + 1).toString()
    }

}
