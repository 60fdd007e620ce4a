package com.velvonix.common

import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.ui.helper.RecyclerListController
import com.velvonix.ui.widget.empty.EmptyLayout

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

    @JvmName("attachRefreshLayout")
    fun setRefreshLayout(layout: SwipeRefreshLayout) {
        refreshLayout = layout
    }

    @JvmName("attachRecyclerView")
    fun setRecyclerView(view: RecyclerView) {
        recyclerView = view
    }

    /** Hands in the list's adapter; it is attached once the list view is there. */
    @JvmName("attachAdapter2")
    fun setAdapter2(quickAdapter: BaseQuickAdapter<T, BaseViewHolder>) {
        adapter = quickAdapter
        attachAdapter()
    }

    /** Resets and completes the list pages, as [AppBaseListActivity] does for its list. */
    protected var listController: RecyclerListController<T>? = null
        private set

    /** The empty view of the list, in the "no data" state until a subclass sets another. */
    val emptyLayout: EmptyLayout by lazy {
        EmptyLayout.create(3, recyclerView).apply { tag = EmptyLayout::class.java.name }
    }

    /** A new first page is coming: the rows shown so far are dropped. */
    open fun onRefreshStart() {
        listController?.resetList(10, true, true)
    }

    /** Ends the refresh indicator, as [AppBaseListActivity.setRefreshing2] does. */
    open fun setRefreshing2(refreshing: Boolean) {
        refreshLayout?.post { isRefreshing = false }
    }

    /** Adds a loaded page to the rows. */
    @Suppress("UNCHECKED_CAST")
    open fun <E> appendItems(items: List<E>?) {
        items?.let { adapter.addData(it as Collection<T>) }
    }

    /** A page has loaded; [complete] tells that it was the last one. */
    open fun loadComplete(complete: Boolean) {
        refreshLayout?.post { isRefreshing = false }
        if (::adapter.isInitialized && adapter is LoadMoreModule) listController?.loadComplete(complete)
    }

    private var lazyLoaded = false

    /** Runs once, the first time the fragment is shown. */
    open fun onLazyLoad() {}

    /** Runs each time the fragment is shown: resumed while not hidden, or unhidden. */
    open fun onVisible() {
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) onVisible()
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
        if (::adapter.isInitialized && listController?.quickAdapter !== adapter) {
            // the controller finds the empty layout through the adapter's empty view
            if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyLayout)
            listController = RecyclerListController(list, adapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the list and its adapter first: BaseFragment's onViewCreated starts the first load
        loadInitialData()
        attachAdapter()
        super.onViewCreated(view, savedInstanceState)
    }
}
