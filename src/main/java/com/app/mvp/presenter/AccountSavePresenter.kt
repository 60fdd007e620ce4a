/*
 * Saves a third-party account through one of two remote requests: update for a bean that already
 * has an id, add for a new one. Each request sends pay_type, email and payee_name, each passed
 * through orDefault(""), and update also sends the id. A success handler then shows any server
 * message and posts an event on the EventBus. It then hands the saved bean to the view and asks
 * the view to refresh. Each subscription is registered in compositeDisposable().
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import app.event2.BlankEvent
import app.event2.ClearEvent
import app.mvp.contract.AccountListContract
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.loge
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.orDefault
import com.google.gson.JsonObject
import io.reactivex.Flowable

/**
 * 添加、修改第三方账号
 */
class AccountSavePresenter : BasePresenter2<AccountListContract.View2>(),
    AccountListContract.Presenter<AccountListContract.View2> {
    /**
     * Created on first use; getOrCreate is keyed by the request path.
     */
    private val addAccountApi by lazy {
        BaseCacheRequestImpl.getOrCreate("user/useraccount/add")
    }
    /**
     * Built lazily, apart from addAccountApi, so each presenter builds only the request it uses.
     */
    private val updateAccountApi by lazy {
        BaseCacheRequestImpl.getOrCreate("user/useraccount/update")
    }

    //修改第三方账号
    override fun updateAccount(params: AccountBean) {
        //只有已有 id 的账号才提交修改
        Flowable.just(params)
            .filter { !isEmpty2(it.id) }
            .flatMap {
                // The filter has passed, so this runs only for a bean whose id isEmpty2 does not
                // report empty; otherwise the chain completes with no request and no view
                // callback.
                updateAccountApi.fetchRemote(
                    arrayMapOf(
                        "id" to it.id!!,
                        "pay_type" to it.pay_type.orDefault(""),
                        "email" to it.email.orDefault(""),
                        "payee_name" to it.payee_name.orDefault("")
                    )
                )
            }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : ViewSubscriber<JsonObject>(view) {

                // Runs in this order: toast, ClearEvent, onSuccess, then refresh.
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    // The toast appears only when the response carries a "message" field.
                    t.get("message")?.asString?.let {
                        ToastUtils.showToast(it)
                    }
                    EventBus.post(ClearEvent())
                    // The view gets the bean exactly as submitted; nothing from the response is
                    // merged into it.
                    view?.onSuccess(params)
                    view?.showRefresh()
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first; the error is then only logged, and the view
                    // gets no onSuccess or refresh.
                    super.onError(e)
                    loge(e.toString())
                }
            })
            .addTo(compositeDisposable())
    }

    //新增第三方账号
    override fun addAccount(params: AccountBean) {
        // An add sends no id, because the server assigns it.
        addAccountApi.fetchRemote(
            arrayMapOf(
                "pay_type" to params.pay_type.orDefault(""),
                "email" to params.email.orDefault(""),
                "payee_name" to params.payee_name.orDefault("")
            )
        )
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(
                object : ViewSubscriber<JsonObject>(view) {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        t.get("message")?.asString?.let {
                            ToastUtils.showToast(it)
                        }
                        // Unlike update, which posts ClearEvent, an add posts BlankEvent.
                        EventBus.post(BlankEvent())
                        // The new id is read from the response's "data" field; if that field is
                        // absent, get returns null and the copy's id is null. Every other field
                        // keeps the submitted value.
                        view?.onSuccess(params.copy(id = t.get("data")?.asString))
                        view?.showRefresh()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        loge(e.toString())
                    }
                }
            )
            .addTo(compositeDisposable())
    }
}
