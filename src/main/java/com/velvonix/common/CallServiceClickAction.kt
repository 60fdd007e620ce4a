package com.velvonix.common

import android.view.View
import com.velvonix.library.ActivityStack
import com.velvonix.library.exts.CallUtils
import com.velvonix.ui.holder.ItemHolder

object CallServiceClickAction : (ItemHolder.Holder, View) -> Unit {
    /**
     * Needs a current activity to place the call; otherwise nothing happens.
     */
    override fun invoke(holder: ItemHolder.Holder, view: View) {
        (ActivityStack.current())?.let {
            CallUtils.callService(it, listOf("400-0000-000"))
        }
    }
}
