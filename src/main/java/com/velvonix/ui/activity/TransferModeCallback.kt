/*
 * Shows the chosen transfer mode and records it on the publish bean.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class TransferModeCallback(private val activity: BrileRioActivity) :
    (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        activity.findViewById<TextView>(R.id.tv_content_transfer_mode_sale).text = text
        // Kept zero-based, so index 0 is stored as "0".
        activity.getActivityPublishBean()?.sell?.transfermode = "$index"
    }
}
