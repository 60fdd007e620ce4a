package com.app.mvp.presenter

import app.mvp.contract.UserInfoContract2
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.legacy.RxRequestService
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FellowBean
import com.velvonix.utils.UserInfoManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FellowListPresenter : V2ListPresenter<UserInfoContract2.View2>(), UserInfoContract2.Presenter<UserInfoContract2.View2> {

    /**
     * The anonymous TypeToken subclass keeps List<FellowBean> past erasure; lazy builds it once
     * per presenter.
     */
    private val listType by lazy {
        object : TypeToken<List<FellowBean>>() {}.type
    }

    override val itemType: Type
        get() = listType

    /**
     * Built keys always contain "_" (null info gives "null_null"), so the first onResume always
     * reports a change.
     */
    private var lastUserInfoKey: String = ""

    override fun createModel(): RxRequestService.ApiModel<Map<String, Any>, JsonObject> {
        return BaseCacheRequestImpl.getOrCreate("v2/fellow/list")
    }

    override fun showEmptyList() {
        view?.showFilters(emptyList())
    }

    override fun onResume() {
        super.onResume()
        val uinfo = UserInfoManager.getUserInfo(userSession.account?.im?.accid)
        val cacheKey = "${uinfo?.extension}_${uinfo?.signature}"
        view?.showUserInfo(uinfo, cacheKey != lastUserInfoKey)
        lastUserInfoKey = cacheKey
    }

    override fun loadPageData(pageNumber: Int) {
        // Runs before every page load, not only page 1, on the same path as createModel.
        CacheLoader.instance.clearCache("v2/fellow/list")
        super.loadPageData(pageNumber)
    }

    override fun refresh() {
        view?.onRefreshStart()
        disposable.clear()
    }
}
