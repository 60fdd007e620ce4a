/*
 * Handles a single-choice pick on the entrust publish screen. It shows the picked label in its
 * TextView and stores the position plus one as the factory's mousreal value.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

class MousrealListener(private val activity : PublishEntrustActivity): (Int, CharSequence) -> Unit {

    override fun invoke(which: Int, option: CharSequence) {
        onMousrealChanged(which, option)
    }

    private fun onMousrealChanged(which: Int, option: CharSequence?) {
        activity.findViewById<TextView>(R.id.tv_content_entrust_publish_mousreal).text = option
        activity.factory.mousreal = which + 1
    }

}
