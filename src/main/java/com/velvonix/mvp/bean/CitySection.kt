/*
 * Models one row of a sectioned city list, either a header or an item, and orders rows by
 * compareLetter for sorting.
 */
package com.velvonix.mvp.bean

import com.velvonix.library.address.Region
import com.chad.library.adapter.base.entity.SectionEntity

class CitySection(override val isHeader: Boolean, val header: String) : SectionEntity, Comparable<CitySection> {

    val t = Region()

    var compareLetter: String? = null
    var size: Int = 0

    // "@" always sorts first and "#" always sorts last
    override fun compareTo(other: CitySection): Int {
        if (compareLetter == other.compareLetter && (compareLetter == "@" || compareLetter == "#")) {
            return 0
        }
        if (compareLetter == "@" || other.compareLetter == "#") {
            return -1
        }
        if (compareLetter == "#" || other.compareLetter == "@") {
            return 1
        }

        // Reached only when neither letter is "@" or "#". Both letters must be non-null here or
        // the !! throws, and plain letters compare as strings, so "B" sorts before "C".
        return compareLetter!!.compareTo(other.compareLetter!!)
    }
}
