/*
 * Writes the given title into the et_adviertisement_sale field and copies it to the sell title in
 * the publish bean. The copy is skipped when the bean or its sell part is null.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.layout_publish_sale_middle.et_adviertisement_sale

internal class SetTitleAction(
    private val activity: BrileRioActivity,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        activity.et_adviertisement_sale.setText(title)
        BrileRioActivity.getActivityPublishBean(activity)?.sell?.title = title
    }
}
