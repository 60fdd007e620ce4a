/*
 * Presenter whose start runs loadData, while refreshData does nothing and refreshAll simply
 * delegates to it.
 */
package com.app.mvp.presenter

import app.mvp.contract.StoreView

class EmptyRefreshPresenter : BasePresenter2<StoreView.LocationResultView>(), StoreView.ToggleView<StoreView.LocationResultView> {

    override fun onStart() {
        loadData()
    }

    override fun refreshData() {
    }

    override fun refreshAll() = refreshData()
}
