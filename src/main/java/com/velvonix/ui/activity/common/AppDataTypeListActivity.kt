/*
 * Base list screen that adds a search action to the toolbar and opens the search screen for the
 * current data type. A keyword returned from that screen is stored in one shared parameter map,
 * and the presenter reloads from page 1. buildSearchRequest emits that same map, with paging and
 * sort values added, on each toolbar text change.
 */
package com.velvonix.ui.activity.common

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.collection.ArrayMap
import com.velvonix.R
import com.velvonix.common.AppBaseListActivity
import com.velvonix.common.asActivity
import com.velvonix.library.logMessage
import com.app.mvp.presenter.BasePresenter
import com.velvonix.ui.activity.SearchResultListActivity
import com.velvonix.utils.buildToolBarOptions
import com.velvonix.utils.toolbarSearch
import app.mvp.contract.BaseContract.BaseView

/**
 * 所有列表数据
 */

abstract class AppDataTypeListActivity<P : BasePresenter.ListPresenter<V>, V : BaseView.ListView, M> : AppBaseListActivity<P, V, M>(), BaseView.ListView {

    /**
     * One map is reused for every request, so a stored keyword persists while the page values are
     * overwritten on each emission.
     */
    private val searchParams: MutableMap<String, Any> by lazy { ArrayMap<String, Any>(6) }

    companion object {
        const val SEARCH_WORD = "search"
        private const val REQUESTCODE = 100
        const val RESULTCODE = 200
    }

    protected open fun openSearch() {
        SearchResultListActivity.start(asActivity(this), dataType())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE) {// 从搜索筛选页返回的 修改参数 重新请求数据
            // A missing intent, a different result code or an empty word leaves the previous
            // keyword unchanged.
            if (data != null && resultCode == RESULTCODE && !TextUtils.isEmpty(data.getStringExtra(SEARCH_WORD))) {
                searchParams.put("keyword", data.getStringExtra(SEARCH_WORD) ?: "")
                // Restarts the list at the first page so the new keyword applies from the start.
                getBasePresenter()?.requestPage(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(com.velvonix.v2.R.id.main_toolbar, buildToolBarOptions())
        setAppBarScrollFlags()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> openSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing first stops repeated prepares from adding the search item more than once.
        menu.clear()
        menuInflater.inflate(R.menu.plant_list_menu, menu)
        return true
    }

    /**
     * Example: 5 gives 6, 6 gives 8, 8 or 16 give 5, and any other value passes through unchanged.
     */
    private fun mapSortOrder(originalSort: Int) =
        when (originalSort) {
            5 -> 6
            6 -> 8
            8, 16 -> 5
            else -> originalSort
        }

    override fun buildSearchRequest(page: Int): io.reactivex.Flowable<Map<String, Any>> {
        return toolbarSearch().textChanges()
                .map {
                    // This is the same map object as searchParams, not a copy, so the emitted map
                    // and the stored keyword change together.
                    val newParams = searchParams
                    newParams["pageSize"] = 10
                    newParams["page"] = page
                    newParams["sort"] = true
                    logMessage("getSearchParams : $searchParams")
                    newParams
                }
    }
}
