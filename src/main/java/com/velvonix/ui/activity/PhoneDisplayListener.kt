/*
 * Shows the picked phone display label in the head view and records it on borrow.
 */
package com.velvonix.ui.activity

import android.widget.TextView
import com.velvonix.v2.R

internal class PhoneDisplayListener(private val activity: PublishWantedDetailActivity) : (Int, CharSequence) -> Unit {
    override fun invoke(index: Int, value: CharSequence) {
        activity.headViewOf().findViewById<TextView>(R.id.tv_borrow_isshow)?.text = value
        // One-based text, so index 1 is saved as "2".
        activity.publishBeanOf()?.borrow?.phonedisplay = "${index + 1}"
    }
}
