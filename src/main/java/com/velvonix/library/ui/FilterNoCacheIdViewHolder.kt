package com.velvonix.library.ui

import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A view holder that looks up the views whose id [noCache] accepts afresh each time instead of from
 * its cache, for ids that are generated per row and may stand for a different view each bind.
 */
class FilterNoCacheIdViewHolder(view: View, private val noCache: (Int) -> Boolean) : BaseViewHolder(view) {

    override fun <T : View> getViewOrNull(@IdRes viewId: Int): T? =
        if (noCache(viewId)) itemView.findViewById(viewId) else super.getViewOrNull(viewId)
}
