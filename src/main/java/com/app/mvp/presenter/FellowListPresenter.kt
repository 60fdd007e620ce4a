/*
 * Loads a paged fellow list from the "v2/fellow/list" endpoint through a cached request model, and
 * gives the base list presenter the FellowBean list type. On every resume it reads the current
 * user's info again and tells the view whether the extension/signature pair changed since the last
 * resume. Each page load first drops the cached entry for the endpoint. Pausing resets the view's
 * refresh state and cancels pending requests.
 */
package com.app.mvp.presenter

import app.mvp.contract.FellowListContract
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.legacy.RxRequestService
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.FellowBean
import com.velvonix.utils.UserInfoHelper
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FellowListPresenter : V2ListPresenter<FellowListContract.View2>(), FellowListContract.Presenter<FellowListContract.View2> {

    /**
     * Built once on first use; the anonymous TypeToken keeps the generic element type that Gson
     * needs.
     */
    private val listType by lazy {
        object : TypeToken<List<FellowBean>>() {}.type
    }

    override fun getItemType(): Type = listType

    /**
     * Starts empty, and since the built key always contains an underscore, the first resume always
     * reports a change.
     */
    private var lastUserInfoKey: String = ""

    override fun createModel(): RxRequestService.RxRequestExtensionService<Map<String, Any?>, JsonObject> {
        return BaseCacheRequestImpl.getOrCreate("v2/fellow/list")
    }

    override fun resumeTask() {
        view?.showFilters(emptyList())
    }

    override fun onResume() {
        super.onResume()
        val uinfo = UserInfoHelper.getUserInfo(userSession.account?.im?.accid)
        // Missing info shows up as "null" in the key, e.g. a null uinfo gives "null_null", so a
        // later null still counts as unchanged.
        val cacheKey = "${uinfo?.extension}_${uinfo?.signature}"
        view?.showUserInfo(uinfo, cacheKey != lastUserInfoKey)
        lastUserInfoKey = cacheKey
    }

    override fun loadData4Page(pageNumber: Int) {
        // Runs before every page request, page 1 included.
        removeCache("v2/fellow/list")
        super.loadData4Page(pageNumber)
    }

    override fun pauseTask() {
        view?.onRefreshStart()
        // Cancels in-flight page requests so no result reaches the view while paused.
        disposables.clear()
    }
}
