/*
 * Applies a single-choice travel convenience pick by showing its text in the head view and saving
 * the index on the sell detail.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class TravelConvenienceBinder(private val activity: BrileRioDetailActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, text: CharSequence) {
        setTravelConvenience(index, text)
    }

    internal fun setTravelConvenience(i: Int, t: CharSequence) {
        activity.headView.findViewById<TextView>(R.id.tv_sale_is_convenient)?.text = t
        // The index is saved without adding one, so 0 is saved as "0", unlike the other
        // single-choice binders.
        activity.sellBean?.sellDetail?.travelConve = i.toString()
    }
}
