/*
 * Presents a refresh/load-more list of DrateNia cases, picking the list endpoint from allCases and
 * turning caching off at construction. The base class drives loading through createModel,
 * getItemType and parseList, and refreshData simply reruns loadData. deleteCases and refreshCases
 * each post the cids of the given cases to their own endpoint. On success they hand the same list
 * back to the view, and each subscription is added to disposables().
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.DrateNiaContract
import io.reactivex.Flowable
import java.lang.reflect.Type

class DrateNiaListPresenterImpl(private val flag: Boolean, private val allCases: Boolean) :
    BaseRefreshLoadMorePresenter<DrateNiaContract.DrateNiaView>(),
    DrateNiaContract.DrateNiaPresenter<DrateNiaContract.DrateNiaView> {
    init {
        cacheEnabled = false
    }

    // Lists every store case when allCases is set, otherwise only the user's own cases.
    private val listModel by lazy {
        if (allCases) BaseCacheRequestImpl.getOrCreate("/v2/store/case-list") else BaseCacheRequestImpl.getOrCreate("/v2/store/own-case-list")
    }

    // Falls back to a JsonObject list type if the DrateNia list type cannot be resolved.
    private val listType by lazy {
        object : TypeToken<List<DrateNia>>() {}.type ?: object : TypeToken<List<JsonObject>>() {}.type
    }

    private val deleteModel by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/case-delete") }

    private val refreshModel by lazy { BaseCacheRequestImpl.getOrCreate("/v2/store/case-refresh") }

    override fun refreshData() {
        loadData()
    }

    override fun deleteCases(ds: MutableList<DrateNia>) {
        // Sends one delete request whose "id" is the list of every non-null cid. Cases without a
        // cid still reach showCasesDeleted after success.
        Flowable.just(ds.mapNotNull(DrateNia::cid)).flatMap {
            // If ds is empty or no case has a cid, a request still goes out, with an empty id
            // list.
            deleteModel.fetchRemote(mapOf("id" to it))
        }.compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : ViewSubscriber<JsonObject>(view) {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                view?.showCasesDeleted(ds)
            }
        }).addTo(disposables())
    }

    override fun refreshCases(ds: MutableList<DrateNia>) {
        // This follows the same flow as deleteCases but against the refresh endpoint.
        // showCasesRefreshed receives the whole ds, including cases that have no cid.
        Flowable.just(ds.mapNotNull(DrateNia::cid)).flatMap {
            refreshModel.fetchRemote(mapOf("id" to it))
        }.compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : ViewSubscriber<JsonObject>(view) {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                view?.showCasesRefreshed(ds)
            }
        }).addTo(disposables())
    }

    override fun getItemType(): Type {
        return listType
    }

    override fun parseList(json: JsonObject): List<Any> {
        return try {
            // A missing "list" or "data" member gives null here, so for example {"list":{}} parses
            // to an empty list.
            val data = json.getAsJsonObject("list")?.getAsJsonArray("data")
            val list: List<Any>? = if (data != null) gson().fromJson(data, getItemType()) else null
            // If "list" is not an object or "data" is not an array, the cast throws and the base
            // parser takes over.
            list ?: emptyList()
        } catch (e: Exception) {
            super.parseList(json)
        }
    }

    override fun createModel(): BaseCacheRequestImpl {
        // The endpoint is fixed by allCases on the first call and then reused.
        return listModel
    }
}
