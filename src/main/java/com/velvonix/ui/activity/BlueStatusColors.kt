/*
 * Each call builds a new map from status keys 0 to 3 to hex colour strings; key 3 uses the same
 * grey as GreenStatusColors.
 */
package com.velvonix.ui.activity

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

internal class BlueStatusColors: () -> ArrayMap<Int, String> {
    override operator fun invoke(): ArrayMap<Int, String> {
        return arrayMapOf(
            0 to "#A7D0F5",
            1 to "#EEC3BC",
            2 to "#A0DCB8",
            3 to "#DDDDDD"
        )
    }
}
