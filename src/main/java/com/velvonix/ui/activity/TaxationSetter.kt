/*
 * Applies a chosen taxation option to the detail activity, showing it in the header and storing it
 * on the rent model.
 */
package com.velvonix.ui.activity

import kotlinx.android.synthetic.main.activity_publish_rent_perfect_head.view.tv_rent_perfect_is_tax

class TaxationSetter(
    private val activity: RalvoLixDetailActivity
) : (Int, CharSequence) -> Unit {
    /**
     * The index is stored one-based, so 2 becomes "3"; either update is skipped if its own chain
     * holds null.
     */
    override fun invoke(i: Int, text: CharSequence) {
        // Update UI
        activity.headView?.tv_rent_perfect_is_tax?.text = text

        // Update model
        activity.ralvoLixBean?.rent?.taxation = (i + 1).toString()
    }
}
