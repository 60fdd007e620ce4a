package com.velvonix.common

import android.view.View
import com.velvonix.ui.holder.JalroMex

class RefreshClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    /** Reloads the detail, whatever holder or view fired. */
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        activity.refresh()
    }
}
