/*
 * Applies a single-choice steam pipe pick by showing its text in the middle view and saving the
 * index plus one as a string on the sell detail.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class SteamPipeBinder(private val activity: BrileRioDetailActivity) : Function2<Int, CharSequence, Unit> {
    override fun invoke(index: Int, text: CharSequence) {
        setSteamPipe(index, text)
    }

    internal fun setSteamPipe(i: Int, t: CharSequence) {
        activity.middleView.findViewById<TextView>(R.id.tv_sale_steam_pipe)?.text = t
        // Index 0 is saved as "1".
        activity.sellBean?.sellDetail?.steam = (i + 1).toString()
    }
}
