/*
 * Shows the picked steam pipe label in the middle view and records the choice.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class SteamPipeListener(private val activity: PublishWantedDetailActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.middleViewOf().findViewById<TextView>(R.id.tv_borrow_steam_pipe)?.text = value
        // One-based text, so index 2 is saved as "3".
        activity.publishBeanOf()?.borrowDetail?.steam = "${index + 1}"
    }
}
