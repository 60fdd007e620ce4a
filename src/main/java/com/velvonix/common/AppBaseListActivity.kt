/*
 * Base activity for paged list screens that wires a swipe-to-refresh layout, a RecyclerView and a
 * BaseQuickAdapter to a keyed presenter. In onCreate the subclass's initRecyclerView must assign
 * the three views first; after that, the code sets the refresh colours, adds a default layout
 * manager, attaches the empty view and the load-more listener, and only then builds the
 * RecyclerListController. Pull-to-refresh and a tap on the empty view ask the presenter for page
 * 1, and scrolling to the end asks it to prefetch. The presenter's PagedView callbacks add items
 * to the adapter or pass load results to the controller.
 */
package com.velvonix.common

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.library.Logger
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.helper.RecyclerListController
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.ScreenUtils
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import app.mvp.base.MvpView

/**
 * M is the adapter's item type; appendItems casts incoming lists to it.
 */
abstract class AppBaseListActivity<P : BasePresenter.KeyedPresenter<V>, V : MvpView.PagedView, M> :
    MvpActivity<P, V>(), MvpView.PagedView {

    protected abstract fun initRecyclerView()

    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    lateinit var mBaseQuickAdapter: BaseQuickAdapter<M, BaseViewHolder>

    lateinit var mRvList: RecyclerView

    lateinit var mEmptyLayout: EmptyLayout

    /** [mSwipeRefreshLayout], [mRvList] and [mBaseQuickAdapter] under the names the screens assign. */
    var swipeRefreshLayout: SwipeRefreshLayout
        get() = mSwipeRefreshLayout
        set(value) { mSwipeRefreshLayout = value }

    var recyclerView: RecyclerView
        get() = mRvList
        set(value) { mRvList = value }

    var baseQuickAdapter: BaseQuickAdapter<M, BaseViewHolder>
        get() = mBaseQuickAdapter
        set(value) { mBaseQuickAdapter = value }

    /**
     * Stays null until the last step of onCreate, so onRefreshStart, loadComplete or onFailure
     * called earlier throw NullPointerException.
     */
    private  var loadMoreHelper: RecyclerListController<*>? = null

    val extras3 = ArrayMap<String, Any?>()

    private fun hideRefreshing() {
        mSwipeRefreshLayout!!.isRefreshing = false
    }

    private fun hideRefreshingOnDisable() {
        mSwipeRefreshLayout!!.isRefreshing = false
    }

    /**
     * The clicked view is ignored; any tap on the empty layout reloads from page 1.
     */
    private fun onEmptyLayoutClick(view: View?) {
        presenter!!.seekPage(1)
    }

    private fun onLoadMore() {
        presenter!!.prefetch()
    }

    /**
     * Posting to the list's queue runs the reload after the refresh listener has returned.
     */
    private fun onRefreshTriggered() {
        mRvList!!.post { loadFirstPage() }
    }

    /**
     * Clears the adapter's pending load-more state before page 1 is requested, so a stale
     * load-more spinner does not remain.
     */
    private fun loadFirstPage() {
        mBaseQuickAdapter!!.loadMoreModule.loadMoreComplete()
        presenter!!.seekPage(1)
    }

    private fun startRefreshing() {
        // Puts the spinner's end position 24dp from the top, converted to pixels for the current
        // screen.
        mSwipeRefreshLayout!!.setProgressViewOffset(false, 0, ScreenUtils.dpToPx(24f))
        mSwipeRefreshLayout!!.isRefreshing = true
    }


    /**
     * Clears the refresh spinner on the next frame of the layout's queue.
     */
    override fun showLoading() {
        Logger.d("dismissLoading" )
        mSwipeRefreshLayout!!.post { hideRefreshing() }
    }

    /**
     * Unchecked cast: elements must really be M, and a null list fails the cast to a non-null
     * Collection.
     */
    override fun <T> appendItems(items: List<T>?) {
        mBaseQuickAdapter.addData(items as Collection<M>)
    }

    open fun <T> onResult(item: T?) {
    }


    override fun hideLoading() {
        Logger.d("showLoading" )
        // When a refresh is already showing, the method returns here, so footers are left in
        // place.
        if (mSwipeRefreshLayout!!.isRefreshing()) return
        mSwipeRefreshLayout!!.post { startRefreshing() }
        if (mBaseQuickAdapter != null) {
            mBaseQuickAdapter!!.removeAllFooterView()
        }
    }

    override fun setRefreshing2(enable: Boolean) {
        Logger.d("enableRefresh : $enable")
        mSwipeRefreshLayout!!.post { hideRefreshingOnDisable() }
    }

    override fun onRefreshStart() {
        loadMoreHelper!!.resetList(10, true, true)
    }

    override fun loadComplete(fullyLoaded: Boolean) {
        // Logs the adapter's current load-more flag, then lets the controller decide the
        // end-of-list state.
        Logger.d("loadComplete  = $fullyLoaded, enable load more = : ${mBaseQuickAdapter!!.loadMoreModule.isEnableLoadMore}")
        loadMoreHelper!!.loadComplete(fullyLoaded)
    }

    override fun onFailure(t: Throwable?) {
        loadMoreHelper!!.loadFailed(t)
    }

    protected fun initAdapter() {
        // Tagged with its class name so the view can be found by tag; the layout is created and
        // kept in mEmptyLayout even when it is not used.
        mEmptyLayout = EmptyLayout.create(3, mRvList).apply {
            setOnLayoutClickListener { view -> onEmptyLayoutClick(view) }
            tag = EmptyLayout::class.java.name
        }
        // An empty view that initRecyclerView already set takes priority over this one.
        if (!mBaseQuickAdapter!!.hasEmptyView()) {
            mBaseQuickAdapter!!.setEmptyView(mEmptyLayout!!)
        }
        mBaseQuickAdapter!!.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        // Attached only after the empty view and load-more listener are in place.
        mRvList!!.setAdapter(mBaseQuickAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val swipeColorArrayResId = R.array.swipeRefreshColors
        // Each entry is read as a colour, and entries that cannot be read default to 0; the
        // TypedArray must be recycled after reading.
        val swipeColorArray: TypedArray = resources.obtainTypedArray(swipeColorArrayResId)
        val swipeColorArrayCount = swipeColorArray.length()
        val swipeColorArrayValues = IntArray(swipeColorArrayCount)
        for (i in 0 until swipeColorArray.length()) {
            swipeColorArrayValues[i] = swipeColorArray.getColor(i, 0)
        }
        swipeColorArray.recycle()


        // Must assign mRvList, mBaseQuickAdapter and mSwipeRefreshLayout; reading an unset
        // lateinit throws UninitializedPropertyAccessException before these asserts can matter.
        initRecyclerView()
        assert(mRvList != null)
        assert(mBaseQuickAdapter != null)


        mSwipeRefreshLayout!!.setColorSchemeColors(*swipeColorArrayValues)
        mSwipeRefreshLayout!!.setOnRefreshListener { onRefreshTriggered() }


        // A layout manager chosen in initRecyclerView is kept.
        if (mRvList!!.layoutManager == null) {
            mRvList!!.layoutManager = LinearLayoutManager(this)
        }
        initAdapter()
        loadMoreHelper = RecyclerListController(mRvList!!, mBaseQuickAdapter)
    }

    /**
     * Any failure, such as a missing toolbar_layout or layout params that are not AppBarLayout's,
     * is printed and ignored.
     */
    fun setAppBarScrollFlags() {
        try {
            val toolObj = findViewById<android.view.View>(com.velvonix.v2.R.id.toolbar_layout)!!
            val toolbarParams = toolObj.layoutParams as AppBarLayout.LayoutParams
            // scroll | enterAlways
            toolbarParams.setScrollFlags(5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
