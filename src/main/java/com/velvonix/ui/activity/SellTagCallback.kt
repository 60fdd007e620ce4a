/*
 * Turns selected sell-point indexes into stored tag values and a comma-separated label, mapping
 * indexes to names and then names to matching option values.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.library.Logger
import com.velvonix.library.config.sellTagNames
import com.velvonix.library.config.sellTagOptions
import com.velvonix.v2.R

internal class SellTagCallback(private val activity: BrileRioActivity) :
    (Array<Int>) -> Unit {

    override fun invoke(rawTags: Array<Int>) {
        val tagIds = rawTags.asList()
        // Selected indexes are resolved to tag names, which are then matched against the configured options
        val indexNames = tagIds.mapNotNull { sellTagNames().getOrNull(it) }
        // Stores an empty list when no options are configured.
        activity.getActivityPublishBean()?.sell?.sell_tag =
            sellTagOptions()?.filter { indexNames.contains(it.name) }?.map { it.value() }
                ?: emptyList()
        Logger.log("\u9009\u4e2d\u7684\u662f${activity.getActivityPublishBean()?.sell?.sell_tag}")
        // Unknown indexes become empty entries here, so [0, 99] ends with a trailing comma.
        activity.findViewById<TextView>(R.id.tv_sale_sell_point)?.text =
            rawTags.map { sellTagNames().getOrNull(it) ?: "" }
                .joinToString(separator = ",", transform = StringIdentityMapper)
    }
}
