/*
 * Applies a single-choice natural gas pipeline pick by showing its text in the middle view and
 * saving the index plus one as a string on the sell detail.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class NaturalGasPipelineBinder(private val activity: BrileRioDetailActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, text: CharSequence) {
        setNaturalGasPipeline(index, text)
    }

    internal fun setNaturalGasPipeline(i: Int, t: CharSequence) {
        activity.middleView.findViewById<TextView>(R.id.tv_sale_natural_gas_pipeline)?.text =
            t
        // Index 0 is saved as "1"; nothing is saved when sellBean or sellDetail is null.
        activity.sellBean?.sellDetail?.natural_gas = (i + 1).toString()
    }
}
