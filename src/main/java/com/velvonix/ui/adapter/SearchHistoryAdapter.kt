/*
 * Shows each search history string in a row; toMutableList copies the caller's list, so the
 * adapter's edits never touch the original.
 */
package com.velvonix.ui.adapter

import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchHistoryAdapter(data: List<String>) :
    BaseQuickAdapter<String?, BaseViewHolder>(R.layout.layout_search_history_item,data.toMutableList()) ,LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_history, item)
    }
}
