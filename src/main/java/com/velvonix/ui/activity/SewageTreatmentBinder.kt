/*
 * Applies a single-choice sewage treatment pick by showing its text in the middle view and saving
 * the index plus one as a string on the sell detail.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class SewageTreatmentBinder(private val activity: BrileRioDetailActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, text: CharSequence) {
        setSewageTreatment(index, text)
    }

    internal fun setSewageTreatment(i: Int, t: CharSequence) {
        activity.middleView.findViewById<TextView>(R.id.tv_sale_sewage_treatment_equipment)?.text =
            t
        // Index 0 is saved as "1"; nothing is saved when sellBean or sellDetail is null.
        activity.sellBean?.sellDetail?.sewage = (i + 1).toString()
    }
}
