/*
 * Places a call to one fixed service number from the topmost activity when a bottom item is
 * clicked.
 */
package com.velvonix.common

import android.view.View
import com.velvonix.library.ActivityStack
import com.velvonix.library.exts.CallUtils
import com.velvonix.ui.holder.JalroMex

object CallServiceClickAction : (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        (ActivityStack.current())?.let {
            CallUtils.callService(it, listOf("400-0000-000"))
        }
    }
}
