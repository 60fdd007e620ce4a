/*
 * Handles an industry pick by showing its text and storing a one-based code on the buy bean.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

/**
 * 设置行业
 */
internal class SetIndustry(private val activity: PublishBuyActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        activity.findViewById<TextView>(R.id.tv_buy_indurstry)?.text = text
        // For example, index 2 is stored as "3".
        activity.publishBean?.buy?.industry = (index + 1).toString()
    }

}
