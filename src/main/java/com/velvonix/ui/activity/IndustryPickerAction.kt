/*
 * Shows the picked industry label on the form and stores the pick in the publish bean's sell
 * section as a one-based string.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.layout_pub_sale_rent_head.tv_content_industury_common

internal class IndustryPickerAction(private val activity: BrileRioActivity) :
    (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, text: CharSequence) {
        activity.tv_content_industury_common.setText(text)
        // For example, index 0 is stored as "1" and index 2 as "3".
        BrileRioActivity.getActivityPublishBean(activity)?.sell?.industry = (index + 1).toString()
    }
}
