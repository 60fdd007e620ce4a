/*
 * Shows the picked sewage treatment label in the middle view and records the choice.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class SewageTreatmentListener(private val activity: PublishWantedDetailActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.middleViewOf().findViewById<TextView>(R.id.tv_borrow_sewage_treatment_equipment)?.text = value
        // One-based text, so index 0 becomes "1"; skipped if borrowDetail is null.
        activity.publishBeanOf()?.borrowDetail?.sewage = "${index + 1}"
    }
}
