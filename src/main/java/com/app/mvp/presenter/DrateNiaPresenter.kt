/*
 * Loads the paged list of store cases from one fixed path, and the base refresh/load-more
 * presenter parses each page as List<DrateNia>.
 */
package com.app.mvp.presenter

import app.mvp.contract.StoreView
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DrateNia
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 门店案例
 */
class DrateNiaPresenter : BaseRefreshLoadMorePresenter<StoreView.MapResultView>(),
    StoreView.MapView2<StoreView.MapResultView> {
    /**
     * Built on first use.
     */
    private val model by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/case-list") }
    /**
     * Captured once; the TypeToken subclass keeps List<DrateNia> available at runtime.
     */
    private val data_type = DrateNiaListToken().type

    /**
     * A manual refresh reruns the same loadData path as the first load.
     */
    override fun refreshData() = loadData()
    override fun getItemType(): Type = data_type
    override fun createModel(): BaseCacheRequestImpl = model

    class DrateNiaListToken : TypeToken<List<DrateNia>>()
}
