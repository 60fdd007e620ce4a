package com.velvonix.common

import android.view.View
import com.velvonix.ui.holder.JalroMex

class RefreshClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    /**
     * Does nothing when the activity has no refresh controller.
     */
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        (activity.refreshController())?.refresh()
    }
}
