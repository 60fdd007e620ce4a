/*
 * Handles a land-nature pick: it shows the chosen text and saves a one-based code, so index 0
 * becomes "1", in buyDetail.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

/**
 * 设置地块性质
 */
internal class SetNatureLand(private val activity: PublishBuyActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        activity.findViewById<TextView>(R.id.tv_content_land_characteristics_buy).text = text
        activity.publishBean?.buyDetail?.natureLand = (index + 1).toString()
    }

}
