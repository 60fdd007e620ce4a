/*
 * Applies a single-choice phone display pick by saving the index plus one on the sell record and
 * showing the chosen text in the head view.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class PhoneDisplayBinder(private val activity: BrileRioDetailActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, text: CharSequence) {
        setPhoneDisplay(index, text)
    }

    internal fun setPhoneDisplay(i: Int, t: CharSequence) {
        // Index 1 is saved as "2".
        activity.sellBean?.sell?.phonedisplay = (i + 1).toString()
        activity.headView.findViewById<TextView>(R.id.tv_sale_isshow)?.text = t
    }
}
