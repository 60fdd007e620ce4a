/*
 * Supplies the favourites model for UrlModelPresenter, created lazily once as "v2/<url>/favorite".
 * refreshData just reruns loadData, and onRefresh defers entirely to the parent.
 */
package com.app.mvp.presenter

import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.ui.data.DataType
import app.mvp.contract.FavoriteListContract

class FavoritePresenter(
        provider: DataType,
        url: String
) : UrlModelPresenter<FavoriteListContract.View2>(provider, url), FavoriteListContract.Presenter<FavoriteListContract.View2> {

    private val modelLazy = lazy {
        BaseCacheRequestImpl.getOrCreate(String.format("v2/%s/favorite", url))
    }

    override fun createModel() = modelLazy.value

    override fun refreshData() {
        loadData()
    }

    override fun onRefresh() {
        super.onRefresh()
    }

}
