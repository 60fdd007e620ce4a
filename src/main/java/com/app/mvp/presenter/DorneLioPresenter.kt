/*
 * Loads the current user's store detail and turns it into dictionary options for the view before
 * the inherited refresh runs. The detail comes from "/v2/store/detail" and goes through
 * DorneLioListExtractor. The resulting options are delivered to the view, and the base refresh
 * starts only once a detail result arrives. The coop list model is handed to the base class
 * through createModel, and its responses are parsed as DorneLio items by parseList. On destroy,
 * only the detail model is released here.
 */
package com.app.mvp.presenter

import com.velvonix.library.RxSchedulers
import com.velvonix.library.config.ConfigBean.TaskBean.ExpertDomain as StoreDictBean
import com.velvonix.library.config.getDictOptionsZ
import com.velvonix.library.exts.runDelayed
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.DorneLio
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.mvp.contract.CoopContract.CoopDetailPresenter
import app.mvp.contract.CoopContract.CoopDetailView
import java.lang.reflect.Type

class DorneLioPresenter : BaseRefreshLoadMorePresenter<CoopDetailView>(),
    CoopDetailPresenter<CoopDetailView> {

    /**
     * Returned by createModel, so the base class uses it for the list requests.
     */
    private val coopListModel: BaseCacheRequestImpl =
        BaseCacheRequestImpl.getOrCreate("/v2/store/coop-list")
    /**
     * TypeToken keeps the List<DorneLio> element type, which a plain class literal would erase.
     */
    private val listType: Type = object : TypeToken<List<DorneLio>>() {}.type

    override fun getItemType(): Type = listType
    /**
     * A present non-empty "list" array becomes List<DorneLio>, and a present empty one becomes an
     * empty list. The base parser runs only when the key is absent.
     */
    override fun parseList(json: JsonObject): List<Any> {
        val returnData = json.getAsJsonArray("list")

        if (returnData != null) {
            return if (returnData.isJsonArray() && returnData.getAsJsonArray().size() > 0) {
                gson.fromJson<List<Any>>(returnData, getItemType())
            } else emptyList()
        }
        return super.parseList(json)
    }

    override fun createModel(): BaseCacheRequestImpl {
        return coopListModel
    }

    // Looks up the dictionary options for the store's service type, or for its production type when the service type is 9
    private object DorneLioListExtractor : (JsonObject) -> List<StoreDictBean> {
        /**
         * Missing data, fac or non-numeric fields give -1. For example, ser_type "9" with
         * production_type "4" looks up key 4, and a key with no entry yields an empty list.
         */
        override fun invoke(store: JsonObject): List<StoreDictBean> {
            val fac = store.getAsJsonObject("data")?.getAsJsonObject("fac") ?: JsonObject()
            var ser = fac.get("ser_type")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: -1
            if (ser == 9) {
                ser = fac.get("production_type")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: -1
            }
            return getDictOptionsZ()[ser] ?: emptyList()
        }
    }

    private val detailModel: BaseCacheRequestImpl =
        BaseCacheRequestImpl.getOrCreate("/v2/store/detail")

    override fun onRefresh() {
        // Without a logged-in user, the request is sent with an empty id.
        val id = userSession().account.user?.id ?: ""
        detailModel.fetchGetWithCache(
            mapOf(
                "id" to id
            )
        )
            .map(DorneLioListExtractor)
            .doOnNext {
                // doOnNext comes before compose, so this runs on the upstream thread. runDelayed
                // defers the view update, and super.onRefresh runs once per detail result.
                runDelayed {
                    view?.onSuccess(it)
                }
                super.onRefresh()
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(ViewSubscriber(view))
            .addTo(disposable)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Released after the base cleanup has run.
        detailModel.release()
    }

}
