/*
 * Presents the signed-in user's account summary and a paged list of account records to a
 * HistoryView. reloadHistory turns each emission of the "operation_login_check" tag into an
 * account fetch by user id. loadData4Page feeds whatever view.loadPage(page) emits into a record
 * request and hands the parsed list to PagedObserver. Both streams parse off the main thread,
 * deliver on it and join the shared disposables, so loadHistory cancels both at once.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.mvp.contract.HistoryContract.HistoryPresenter
import app.mvp.contract.HistoryContract.HistoryView
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.AccountData
import com.velvonix.mvp_new.bean.AccountRecord
import com.velvonix.mvp_new.bean.PageJson
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.rx.RxUtils
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken

class MineAccountPresenterImpl<V : HistoryView>() : PagedListPresenter<V>(),
    HistoryPresenter<V> {
    /**
     * Created on first use, so no request model exists until a fetch needs it.
     */
    private val accountModel by lazy {
        BaseCacheRequestImpl.getOrCreate("user/useraccount/all")
    }
    private val recordModel by lazy {
        BaseCacheRequestImpl.getOrCreate("user/accountrecord/all")
    }

    override fun loadHistory() {
        disposables.clear()
        view?.showLoadFailed()
    }

    override fun loadData() {
        super.loadData()
        reloadHistory()
    }


    override fun loadData4Page(page: Int) {
        view?.loadPage(page)?.flatMap {
            recordModel.fetchRemote(it)
        }?.map {
            val data = it["data"]
            // Stores each page's paging info in the shared pageJson as a side effect, and the next
            // page overwrites it; a null parse falls back to an empty PageJson so the field is
            // never null.
            pageJson = gson.fromJson(data, PageJson::class.java) ?: PageJson()
            gson.fromJson<List<AccountRecord>>(
                data.asJsonObject["account"],
                object : TypeToken<List<AccountRecord>>() {}.type)
        }?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(PagedObserver(page))?.addTo(disposables)
    }

    override fun reloadHistory() {
        RxUtils.observeTag("operation_login_check", {
            onLoginCheck(it)
        }).flatMap {
            val id = userSession.account.user?.id
            // If the user or its id is null, !! throws inside flatMap and the stream ends through
            // onError.
            accountModel.fetchRemote(arrayMapOf("id" to id!!))
        }.map {
            gson.fromJson<AccountData>(
                it["data"], object : TypeToken<AccountData>() {}.type
            )
        }.compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<AccountData>() {
                // Shows the empty state as soon as the subscription starts; onNext replaces it
                // once the account arrives.
                override fun onStart() {
                    super.onStart()
                    view?.showEmptyHistory()
                }

                override fun onNext(t: AccountData) {
                    super.onNext(t)
                    view?.removeFooterViews()
                    view?.showAccount(t)
                }

                override fun onError(e: Throwable) {
                    view?.removeFooterViews()
                    view?.showLoadFailed()
                }
            }).addTo(disposables)
    }

    private fun onLoginCheck(booleanStickyEvent: EventBus.StickyEvent.BooleanStickyEvent) {

    }
}
