/*
 * Handles a multi-choice task type pick on the entrust publish screen. It stores the chosen
 * positions as 1-based code strings and shows their labels comma-joined.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

class TaskTypeListener(
    private val activity: PublishEntrustActivity,
    private val types: List<String>
): (Array<Int>) -> Unit {

    override fun invoke(checkedArray: Array<Int>) {
        onTaskTypesChanged(checkedArray)
    }

    private fun onTaskTypesChanged(checkedArray: Array<Int>) {
        activity.factory.task_type = checkedArray.map { "${it.plus(1)}" }
        val tvType = activity.findViewById<TextView>(R.id.tv_content_entrust_publish_object)
        // Indices beyond the supplied list become empty entries but keep their comma positions.
        val array = checkedArray.map { types.getOrNull(it) ?: "" }
        val target = array.joinToString(",") { IdentityTextMapper(it) }
        tvType.text = target
    }
}
