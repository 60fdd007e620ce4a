/*
 * Handles a single-choice pick on the entrust publish screen. It stores the picked position plus
 * one as the factory's founder type and shows the picked label.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

class FounderTypeListener(private val activity : PublishEntrustActivity): (Int , CharSequence) -> Unit {

    override fun invoke(which: Int, label: CharSequence) {
        onFounderTypeChanged(which, label)
    }

    private fun onFounderTypeChanged(input: Int, description: CharSequence?) {
        activity.factory.foundertype = input + 1
        activity.findViewById<TextView>(R.id.tv_content_entrust_publish_confirm).text = description
    }
}
