/*
 * Drives a RecyclerView through a BaseQuickAdapter's paging states: on construction it attaches
 * the adapter, then loadComplete, loadFailed and resetList update the adapter's data, headers,
 * footers and load-more module. Load-more calls are posted to the RecyclerView's queue, and the
 * empty layout is found lazily inside the adapter's empty view.
 */
package com.velvonix.ui.helper

import androidx.recyclerview.widget.RecyclerView
import com.velvonix.ui.widget.empty.EmptyLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class RecyclerListController<T>(
    val recyclerView: RecyclerView,
    val quickAdapter: BaseQuickAdapter<T, BaseViewHolder>,
) {
    init {
        // Assigns the adapter only when a different one is attached, so a RecyclerView already
        // bound to it is not rebound.
        if (recyclerView.adapter != quickAdapter) {
            recyclerView.adapter = quickAdapter
        }
    }

    /**
     * Resolved once on first access and cached, even as null when the adapter has no empty view or
     * no child tagged with the EmptyLayout class name.
     */
    val emptyLayout by lazy {
        val view = quickAdapter.emptyLayout
        view?.findViewWithTag<EmptyLayout>(EmptyLayout::class.java.name) as? EmptyLayout
    }

    /**
     * 加载完成
     */
    open fun loadComplete(hasMore: Boolean = false) {
        quickAdapter.apply {
            // Headers stay shown alongside the empty view only when at least one header exists.
            headerWithEmptyEnable = headerLayoutCount > 0
        }
        // Queued on the view's message loop instead of run immediately.
        recyclerView.post {
            quickAdapter.loadMoreModule.loadMoreComplete()
            if (hasMore) {
                quickAdapter.loadMoreModule.loadMoreEnd()
                if (quickAdapter.data.size <= 0) {
                    // When hasMore is true, load-more is marked ended, and a list with no data
                    // also shows error type 3.
                    emptyLayout?.setErrorType(3)
                }
            }
        }
    }

    /**
     * 重置列表
     */
    open fun resetList(
        pageSize: Int = 10,
        clearHeader: Boolean = true,
        clearFooter: Boolean = true,
    ) {
        quickAdapter.data.clear()
        if (clearHeader) quickAdapter.removeAllHeaderView()
        if (clearFooter) quickAdapter.removeAllFooterView()
        quickAdapter.notifyDataSetChanged()
    }

    /**
     * 加载失败
     */
    open fun loadFailed(e: Throwable?) {
        // An empty list reports the failure through the empty layout; a list with data instead
        // drops its footers and marks load-more as failed.
        if (quickAdapter.data.size == 0) {
            emptyLayout?.setErrorType(1)
        } else {
            recyclerView.post {
                quickAdapter.removeAllFooterView()
                quickAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
