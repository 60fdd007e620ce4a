/*
 * Provides a paged list screen with a search action. Each page load waits for an emission of city
 * events from the address manager, then writes paging values into one shared parameter map and
 * emits that map. A search result carrying a non-empty keyword stores the keyword in the same map
 * and reloads page 1.
 */
package com.velvonix.ui.activity.common

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.collection.ArrayMap
import app.mvp.base.MvpView
import com.app.mvp.presenter.BasePresenter
import com.velvonix.common.AppBaseListActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.ui.activity.SearchResultListActivity
import com.velvonix.utils.createToolBarOptions
import com.velvonix.utils.getAddressManager
import com.velvonix.v2.R
import io.reactivex.Flowable

/**
 * 带有搜索功能的页面列表
 */

abstract class PagedSearchActivity<P : BasePresenter.KeyedCachePresenter<V>, V : MvpView.CombinedView, M> :
    AppBaseListActivity<P, V, M>(),
    MvpView.CombinedView {

    /**
     * Created on first access with an initial capacity of 6. loadMap and extras share this one
     * map, so keyword and filter entries persist across page loads.
     */
    private val paramsLazy = lazy { ArrayMap<String, Any?>(6) }
    private val paramsOf: MutableMap<String, Any?> get() = paramsLazy.value

    /** The page request params, which the screens and their filter menus fill. */
    val extras: MutableMap<String, Any?> get() = paramsOf

    /**
     * Overwrites only the paging keys and emits the same mutable instance. For example, loadMap(2)
     * yields pageSize=10, page=2, sort=true, plus any stored keyword.
     */
    override fun loadMap(page: Int): Flowable<out Map<String, *>> = getAddressManager().getCityEvents().map {
        paramsOf["pageSize"] = 10
        paramsOf["page"] = page
        paramsOf["sort"] = true
        Logger.log("getSearchParams : $paramsOf")
        paramsOf
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // An empty or missing search extra leaves the previous keyword and list untouched.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_PAGE_SIZE_CODE && data != null) // refresh keyword
            if (!TextUtils.isEmpty(data.getStringExtra(EXTRA_SEARCH))) {
                paramsOf["keyword"] = data.getStringExtra(EXTRA_SEARCH) ?: ""
                presenter?.loadPage(1)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, createToolBarOptions())
        setAppBarScrollFlags()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) openSearch()
        // The parent's result is returned even after the search action is handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps repeated prepare calls from duplicating the inflated items.
        menu.clear()
        menuInflater.inflate(R.menu.plant_list_menu, menu)
        return true
    }

    protected open fun openSearch() {
        SearchResultListActivity.start(asBaseActivity, getRepository())
    }

    /**
     * Steps 5 to 6, 6 to 8, and 8 or 16 back to 5. Any other value is returned unchanged.
     */
    private fun nextSortOrder(i: Int) = i.let {
        when (it) {
            5 -> 6
            6 -> 8
            in arrayOf(8, 16) -> 5
            else -> it
        }
    }

    companion object {

        private const val REQUEST_SEARCH = 100
        const val RESULT_PAGE_SIZE_CODE = 200
        const val EXTRA_SEARCH = "search"
    }

}
