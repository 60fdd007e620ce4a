/*
 * Presenter for a search view backed by a DataType and url; refreshing simply reloads data.
 */
package com.app.mvp.presenter

import com.velvonix.ui.data.DataType
import app.mvp.contract.SearchContract

class UrlListPresenter(dataType: DataType, url: String) :
    UrlModelPresenter<SearchContract.SearchView2>(dataType, url),
    SearchContract.SearchPresenter<SearchContract.SearchView2> {
    override fun refreshData() {
        loadData()
    }
}
