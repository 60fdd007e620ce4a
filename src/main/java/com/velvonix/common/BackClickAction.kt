package com.velvonix.common

import android.view.View
import com.velvonix.ui.holder.ItemHolder

class BackClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (ItemHolder.Holder, View) -> Unit {
    override fun invoke(holder: ItemHolder.Holder, view: View) {
        // Any click closes the page, whatever holder or view fired.
        activity.finishPage()
    }
}
