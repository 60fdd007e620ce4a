package com.velvonix.common

import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A [BaseFragment] showing pages of [T] in a list under a pull-to-refresh layout. Subclasses hand
 * in the views and the adapter in [loadInitialData], which runs once the view is created; [extras]
 * holds the request parameters the pages are loaded with.
 */
abstract class RecyclerRefreshFragment<P : Any, V, T> : BaseFragment<P, V>() {

    /** Request parameters of the list; each page writes its own "page" in. */
    val extras: MutableMap<String, Any?> = ArrayMap()

    var refreshLayout: SwipeRefreshLayout? = null

    var recyclerView: RecyclerView? = null
        set(value) {
            field = value
            attachAdapter()
        }

    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

    /** Whether the refresh indicator shows. */
    var isRefreshing: Boolean
        get() = refreshLayout?.isRefreshing ?: false
        set(value) {
            refreshLayout?.isRefreshing = value
        }

    fun setRefreshLayout(layout: SwipeRefreshLayout) {
        refreshLayout = layout
    }

    fun setRecyclerView(view: RecyclerView) {
        recyclerView = view
    }

    /** Sets up the list views and the adapter. */
    abstract fun loadInitialData()

    private fun attachAdapter() {
        val list = recyclerView ?: return
        if (list.layoutManager == null) {
            list.layoutManager = LinearLayoutManager(list.context)
        }
        if (::adapter.isInitialized && list.adapter !== adapter) {
            list.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
        attachAdapter()
    }
}
