/*
 * Applies a single-choice single acting transformer pick by showing its text in the middle view
 * and saving the index plus one as a string on the sell detail.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class SingleActingTransformerBinder(private val activity: BrileRioDetailActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, text: CharSequence) {
        setSingleActingTransformer(index, text)
    }

    internal fun setSingleActingTransformer(i: Int, t: CharSequence) {
        activity.middleView.findViewById<TextView>(R.id.tv_sale_single_acting_transformer)?.text =
            t
        // Index 2 is saved as "3"; nothing is saved when sellBean or sellDetail is null.
        activity.sellBean?.sellDetail?.transformer = (i + 1).toString()
    }
}
