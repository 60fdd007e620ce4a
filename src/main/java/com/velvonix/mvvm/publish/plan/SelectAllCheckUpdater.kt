/*
 * Sets the select-all checkbox from a shared flag array, checking it only when the first three
 * elements are all true.
 */
package com.velvonix.mvvm.publish.plan

import android.widget.CheckBox
import com.velvonix.v2.R

class SelectAllCheckUpdater(private val activity: PlantPublishPlanActivity,
                            private var values: Array<Any?>) : () -> Unit {

    fun applySelectAll() {
        val button = activity.findViewById<CheckBox>(R.id.chb_select_all)
        // Each of the first three elements must be a non-null Boolean, or the cast throws.
        val checked = (values[0] as Boolean) && (values[1] as Boolean) && (values[2] as Boolean)
        button.isChecked = checked
    }

    override fun invoke() {
        applySelectAll()
    }
}
