/*
 * Items expose a HolderType, and each constant carries a layout resource id.
 */
package com.velvonix.mvp.bean.interfaces

import androidx.annotation.LayoutRes
import com.velvonix.v2.R

interface IHolderType {
    val type: HolderType

    enum class HolderType(@LayoutRes val id: Int) {
        Text(R.layout.layout_text_item),
        /**
         * Image and AttachFiles share this layout.
         */
        Image(R.layout.simple_recycle_view),
        AttachFiles(R.layout.simple_recycle_view);
    }
}
