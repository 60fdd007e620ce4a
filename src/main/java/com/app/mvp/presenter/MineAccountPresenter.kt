/*
 * Drives the account screen: it shows the balance and a paged list of account records. onRefresh
 * fetches both, the balance through loadBalance and the records through loadData4Page(1). Each
 * page request takes its parameters from the view's loadPage stream, stores the paging metadata in
 * pageJson and passes the parsed records to PagedObserver. All subscriptions share
 * compositeDisposable, so cancelLoading stops every in-flight request at once.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import com.velvonix.library.RxSchedulers
import com.app.library.arch.EventBus
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.AccountData
import com.velvonix.mvp_new.bean.AccountRecord
import com.velvonix.mvp_new.bean.PageJson
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.google.gson.reflect.TypeToken
import app.mvp.contract.PayHistoryContract

/**
 *
 * 我的账户
 */

class MineAccountPresenter :
    PagedListPresenter<PayHistoryContract.View2>(),
    PayHistoryContract.Presenter<PayHistoryContract.View2> {

    private val accountUrl by lazy { BaseCacheRequestImpl.getOrCreate("user/useraccount/all") }
    private val recordUrl by lazy { BaseCacheRequestImpl.getOrCreate("user/accountrecord/all") }

    override fun cancelLoading() {
        // clear() disposes both balance and page requests but keeps the container usable for later
        // subscriptions.
        compositeDisposable().clear()
        view?.showError()
    }

    override fun onRefresh() {
        loadBalance() //刷新帐户金额
        // Always restarts at page 1, so a refresh discards any later pages already loaded.
        loadData4Page(1)
    }

    override fun loadData4Page(page: Int) {

        //分页
        view?.loadPage(page)
            ?.flatMap { params ->
                recordUrl.fetchRemote(params)
            }
            ?.map {
                // The "data" object carries both the paging fields and an "account" array. Paging
                // metadata comes from the whole object; the records come from that array.
                val data = it.get("data")
                // fromJson returns null for a JSON null, so an empty PageJson is used instead and
                // pageJson is never null.
                pageJson = gson().fromJson(
                    data,
                    PageJson::class.java
                ) ?: PageJson()
                gson().fromJson<List<AccountRecord>>(
                    data.asJsonObject.get("account"),
                    object : TypeToken<List<AccountRecord>>() {}.type
                )
            }
            ?.compose(RxSchedulers.computationToMainFlowable())
            ?.subscribeWith(PagedObserver(page))
            ?.addTo(compositeDisposable())
    }

    override fun loadBalance() {
        //获取余额
        RxUtils.observeTag("operation_login_check", { ignoreLoginCheck(it) })
            .flatMap {
                // If the session has no user, !! throws inside flatMap and RxJava routes it to
                // onError, which shows the error state.
                val params = arrayMapOf("id" to userSession.account.user?.id!!)
                accountUrl.fetchRemote(params)
            }
            .map {
                gson().fromJson<AccountData>(
                    it.get("data"),
                    object : TypeToken<AccountData>() {}.type
                )
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<AccountData>() {
                override fun onNext(t: AccountData) {
                    super.onNext(t)
                    view?.hideProgress()
                    view?.showAccount(t)
                }

                override fun onError(e: Throwable) {
                    view?.hideProgress()
                    view?.showError()
                }

                // The dialog shown here is closed by hideProgress in both onNext and onError.
                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }
            })
            .addTo(compositeDisposable())

    }

    private fun ignoreLoginCheck(event: EventBus.StickyEvent.BooleanStickyEvent) {

    }
}
