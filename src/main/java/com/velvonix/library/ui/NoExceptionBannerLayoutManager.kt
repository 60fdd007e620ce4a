package com.velvonix.library.ui

import androidx.recyclerview.widget.RecyclerView
import com.ahao.bannerview.BannerLayoutManager
import com.velvonix.library.Logger

/**
 * A BannerLayoutManager whose layout pass survives the item count changing underneath it: the
 * IndexOutOfBoundsException RecyclerView throws then is logged instead of crashing the screen.
 */
open class NoExceptionBannerLayoutManager : BannerLayoutManager() {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.debug("banner layout skipped: ${e.message}")
        }
    }
}
