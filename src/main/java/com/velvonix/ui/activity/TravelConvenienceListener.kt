/*
 * Shows the picked travel convenience label in the head view and records the choice.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class TravelConvenienceListener(private val activity: PublishWantedDetailActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        // The display update is skipped if the view lacks this TextView, while the value is still
        // stored.
        activity.headViewOf().findViewById<TextView>(R.id.tv_borrow_is_convenient)?.text = value
        // Stored zero-based, unlike the other options
        activity.publishBeanOf()?.borrowDetail?.travelConve = "$index"
    }
}
