/*
 * Builds a new bottom action bean on every call, with the service drawable, a fixed label, the
 * warning color and CallServiceClickAction as its click handler.
 */
package com.velvonix.common

import com.velvonix.R
import com.velvonix.ui.holder.JalroMex
import com.velvonix.utils.ResUtils

object CallServiceItemFactory :
    () -> JalroMex.BottomActionBean {
    override fun invoke(): JalroMex.BottomActionBean {
        return JalroMex.BottomActionBean(
            -1,
            ResUtils.getDrawable(R.drawable.customer_service),
            "联系客服",
            R.color.level_warning,
            CallServiceClickAction
        )
    }
}
