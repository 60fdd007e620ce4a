package com.velvonix.ui.adapter

import com.velvonix.mvp_new.bean.HomeSearchBean
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The user's earlier searches, as the search home page returns them: each row shows the searched
 * text. The given list is copied, so adapter edits never change the caller's list.
 */
class SearchHistoryAdapter2(data: List<HomeSearchBean.UserBean>) :
    BaseQuickAdapter<HomeSearchBean.UserBean, BaseViewHolder>(R.layout.layout_search_history_item, data.toMutableList()),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HomeSearchBean.UserBean) {
        holder.setText(R.id.tv_history, item._id?.content.orEmpty())
    }
}
