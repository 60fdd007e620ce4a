/*
 * Handles an industry pick by showing the item and saving its one-based position on the borrow
 * bean.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.layout_pub_buy_want_head.tv_buy_indurstry
import kotlin.jvm.functions.Function2

private class IndustrySelectListener(private val activity: PublishWantedActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, item: CharSequence) {
        onIndustrySelected(index, item)
    }

    fun onIndustrySelected(index: Int, item: CharSequence) {
        // Skipped when the view lookup returns null; the bean update below still runs.
        activity.tv_buy_indurstry?.setText(item)
        activity.borrowBean?.borrow?.industry = (index + 1).toString()
    }
}
