/*
 * Handles a land use pick: shows the label in the sale header and saves the index plus one, so
 * index 0 becomes "1".
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_sale_detail_head.view.tv_sale_land_use

internal class LandUseListener(
    private val activity: BrileRioDetailActivity
) : Function2<Int, CharSequence, Unit> {
    override fun invoke(i: Int, t: CharSequence) {
        activity.headViewOf().tv_sale_land_use?.text = t
        activity.sellBeanOf()?.sellDetail?.landUse = (i + 1).toString()
    }
}
