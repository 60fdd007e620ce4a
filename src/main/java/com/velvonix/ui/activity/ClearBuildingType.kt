/*
 * Resets the building-type choice of the purchase form: clears the building-type label, then nulls
 * buildingType in the form's detail bean when publishBean and buyDetail exist.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.exts.isEmpty2
import com.velvonix.v2.R

/**
 * 清除建筑类型
 */
internal class ClearBuildingType(private val activity: PublishBuyActivity) : () -> Unit {
    override fun invoke() {
        val buildingType =
            activity.findViewById<TextView>(R.id.tv_content_buy_area_build_type)?.text
        // The label is only rewritten when isEmpty2 says it holds something.
        if (!isEmpty2(buildingType)) {
            activity.findViewById<TextView>(R.id.tv_content_buy_area_build_type)
                ?.text = null
        }
        activity.publishBean?.buyDetail?.buildingType = null
    }

}
