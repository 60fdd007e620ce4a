package com.velvonix.common

import com.velvonix.R
import com.velvonix.ui.holder.ItemHolder
import com.velvonix.utils.ResUtils

object CallServiceItemFactory :
    () -> ItemHolder.Item {
    /**
     * Each call builds a new item wired to the shared CallServiceClickAction.
     */
    override fun invoke(): ItemHolder.Item {
        return ItemHolder.Item(
            -1,
            ResUtils.getDrawable(R.drawable.customer_service),
            "联系客服",
            R.color.level_warning,
            CallServiceClickAction
        )
    }
}
