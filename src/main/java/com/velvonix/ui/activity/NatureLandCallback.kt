/*
 * Shows the chosen land characteristic in the sale form and records it on the publish bean's sell
 * details.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class NatureLandCallback(private val activity: BrileRioActivity) :
    (Int, CharSequence) -> Unit {

    override fun invoke(index: Int, text: CharSequence) {
        activity.findViewById<TextView>(R.id.tv_content_land_characteristics_sale).text = text
        // Stored one-based, so index 2 becomes "3".
        activity.getActivityPublishBean()?.sellDetail?.natureLand = "${index + 1}"
    }
}
