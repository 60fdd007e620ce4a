/*
 * Shows the picked transfer mode's label on the activity and records the mode in the publish
 * bean's buy section.
 */
package com.velvonix.ui.activity

import com.velvonix.mvp_new.bean.PublishBuyBean
import kotlinx.android.synthetic.main.layout_publish_buy_middle.tv_content_transfer_mode_buy

private class TransferModeSelectListener(private val activity: PublishBuyActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        activity.tv_content_transfer_mode_buy.text = text
        // Transfer mode is stored 1-based
        val buy: PublishBuyBean.BuyBean? = activity.publishBean?.buy
        // Index 0 is saved as "1"; nothing is saved when the bean or its buy part is null.
        buy?.transfermode = (index + 1).toString()
    }
}
