/*
 * Handles a property status pick: shows the label in the sale header, then saves the index on the
 * sell bean.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_sale_detail_head.view.tv_sale_property_status

internal class PropertyStatusListener(
    private val activity: BrileRioDetailActivity
) : Function2<Int, CharSequence, Unit> {
    override fun invoke(i: Int, t: CharSequence) {
        activity.headViewOf().tv_sale_property_status?.text = t
        // No one is added here, so index 0 is saved as "0".
        activity.sellBeanOf()?.sell?.propertysituation = i.toString()
    }
}
