package com.velvonix.v2.component.advertise.ui.pub

import android.view.View
import com.velvonix.library.ui.AutoSetEditText
import com.velvonix.v2.component.advertise.R

internal class AdvertiseTimeParser(private val view: View) : (CharSequence) -> Int {
    // The entered value only counts while the duration field holds a number from 1 to 52.
    override fun invoke(time: CharSequence): Int {
        // A blank or non-numeric duration counts as 0. So "60" gives 0, as does a non-numeric
        // time.
        val content = view.findViewById<AutoSetEditText>(R.id.et_pub_adver_time).text?.toString()?.toIntOrNull() ?: 0
        return if (content in 1..52) {
            time.toString().toIntOrNull() ?: 0
        } else {
            0
        }
    }
}
