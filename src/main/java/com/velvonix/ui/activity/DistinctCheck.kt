/*
 * Compares the values of two string-keyed maps, ignoring keys, and reports whether they count as
 * unchanged, logging each comparison.
 */
package com.velvonix.ui.activity

import androidx.collection.ArrayMap
import com.velvonix.library.Logger

object DistinctCheck : (ArrayMap<String, Any>, ArrayMap<String, Any>) -> Boolean {

    override fun invoke(t1: ArrayMap<String, Any>, t2: ArrayMap<String, Any>): Boolean {
        val oldData = t1.values
        val newData = t2.values
        // Unchanged when the larger value set has nothing the smaller one lacks
        val result = if (oldData.size >= newData.size) {
            // Equal sizes also land here; for example old values [a, b] against new [a] leaves
            // {b}, giving false.
            oldData subtract newData
        } else {
            newData subtract oldData
        }.isEmpty()
        Logger.log("distinctUntilChanged $oldData : $newData -> $result")
        return result
    }

}
