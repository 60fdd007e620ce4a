package com.velvonix.common

import android.view.View
import com.velvonix.ui.holder.ItemHolder

class RefreshClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (ItemHolder.Holder, View) -> Unit {
    /**
     * Does nothing when the activity has no refresh controller.
     */
    override fun invoke(holder: ItemHolder.Holder, view: View) {
        (activity.refreshController())?.refresh()
    }
}
