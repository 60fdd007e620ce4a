/*
 * Each call builds a new map from status keys 0 to 3 to hex colour strings; the keys match
 * BlueStatusColors, and the values for 0 to 2 differ from it.
 */
package com.velvonix.ui.activity

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

internal class GreenStatusColors: () -> ArrayMap<Int, String> {
    override operator fun invoke(): ArrayMap<Int, String> {
        return arrayMapOf(
            0 to "#6097CC",
            1 to "#D26C5D",
            2 to "#5EBA8B",
            3 to "#DDDDDD"
        )
    }
}
