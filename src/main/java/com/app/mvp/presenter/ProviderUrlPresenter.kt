/*
 * Feeds the view from the data type and URL that the constructor passes to UrlModelPresenter.
 */
package com.app.mvp.presenter

import app.mvp.contract.FeedContract
import com.velvonix.ui.data.DataType

class ProviderUrlPresenter(provider: DataType, url: String) :
    UrlModelPresenter<FeedContract.FeedView>(provider, url), FeedContract.FeedPresenter<FeedContract.FeedView> {
    override fun refreshData() = loadData()
}
