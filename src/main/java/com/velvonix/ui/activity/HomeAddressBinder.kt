/*
 * Applies the chosen hometown filter to the activity: it selects the hometown tab, tints its arrow
 * icon white, deselects the occupation tab and labels the hometown tab with the province or city.
 * The Int argument is ignored, so activity.page and activity.addressSelector must already be set
 * before the call.
 */
package com.velvonix.ui.activity

import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.library.exts.getColor
import com.velvonix.utils.AppUtils
import com.velvonix.v2.R
import com.netease.nim.uikit.tintDrawable

internal class HomeAddressBinder(private val activity: DalbeTraActivity) : (Int) -> Unit {
    override fun invoke(integer: Int){
        activity.findViewById<RelativeLayout>(R.id.rl_order_home).isSelected = true
        activity.findViewById<TextView>(R.id.tv_order_home).isSelected = true
        tintDrawable(AppUtils.getDrawableRes(R.drawable.index_address_down), getColor(R.color.white)).let {
            activity.findViewById<TextView>(R.id.tv_order_home)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }
        activity.findViewById<TextView>(R.id.tv_order_occupation).isSelected = false
        // Page 0 shows the province, any other page the city; for example page 0 with province
        // "湖南" gives "籍贯（湖南）".
        activity.findViewById<TextView>(R.id.tv_order_home).text = "籍贯（${if (activity.page == 0) activity.addressSelector.province else activity.addressSelector.city}）"
        // Exactly one of home_provinceid and homecity_id stays in extras3, so the two
        // filters never combine.
        if (activity.page == 0) {
            activity.extras3["home_provinceid"] = activity.addressSelector.provinceCode
            activity.extras3.remove("homecity_id")
        } else {
            activity.extras3["homecity_id"] = activity.addressSelector.cityCode
            activity.extras3.remove("home_provinceid")
        }
        // Dropping the occupation filter means a hometown selection never carries an earlier
        // occupation filter along with it.
        activity.extras3.remove("occupation")

    }
}
