/*
 * Handles a building-type pick: it shows the chosen text in the label and stores a matching code
 * in the form's detail bean.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.utils.orDefault
import com.velvonix.v2.R

/**
 * 设置建筑类型
 */
internal class SetBuildingType(private val activity: PublishBuyActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        activity.findViewById<TextView>(R.id.tv_content_buy_area_build_type)
            .text = text.toString().orDefault("")
        // Picks are zero-based, but the stored code is one-based, so index 0 is saved as "1".
        activity.publishBean?.buyDetail?.buildingType = (index + 1).toString()
    }

}
