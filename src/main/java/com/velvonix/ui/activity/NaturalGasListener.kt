/*
 * Shows the picked natural gas label in the middle view and records the choice.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class NaturalGasListener(private val activity: PublishWantedDetailActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.middleViewOf().findViewById<TextView>(R.id.tv_borrow_natural_gas_pipeline)?.text = value
        // Stored as one-based text, so index 0 becomes "1"; skipped when the bean or borrowDetail
        // is null.
        activity.publishBeanOf()?.borrowDetail?.natural_gas = "${index + 1}"
    }
}
