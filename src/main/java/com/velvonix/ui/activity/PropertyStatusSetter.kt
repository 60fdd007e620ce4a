/*
 * Applies a chosen property status to the detail activity, showing it in the header and storing it
 * on the rent model.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_property_status

class PropertyStatusSetter(
    private val activity: RalvoLixDetailActivity
) : (Int, CharSequence) -> Unit {
    /**
     * The index is stored one-based, so 0 becomes "1"; each update is skipped on its own if its
     * chain holds null.
     */
    override fun invoke(i: Int, text: CharSequence) {
        // Update UI
        activity.headView?.tv_rent_property_status?.text = text

        // Update model
        activity.ralvoLixBean?.rent?.propertysituation = (i + 1).toString()
    }
}
