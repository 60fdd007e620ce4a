/*
 * Sends payee account details to the server, either updating an existing account by id or adding a
 * new one, and handles the reply on the main thread. Both paths build a parameter map of pay_type,
 * email and payee_name, each passed through orDefault with an empty-string default, and call
 * fetchRemote on a request model that is looked up lazily. On a reply, any server message is shown
 * as a toast, an event is posted on the bus and the view's activity is finished. Each subscription
 * is added to the shared disposables container.
 */
package com.velvonix.mvp.presenter

import com.app.mvp.presenter.BasePresenter2
import androidx.collection.arrayMapOf
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.AccountBean
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.orDefault
import com.google.gson.JsonObject
import app.mvp.contract.AccountContract
import app.event2.BlankEvent
import app.event2.ClearEvent
import io.reactivex.Flowable

class AccountPresenter : BasePresenter2<AccountContract.AccountView>(),
    AccountContract.AccountPresenter<AccountContract.AccountView> {
    /**
     * The model is looked up by its path through getOrCreate only on first access.
     */
    private val addModel by lazy {
        BaseCacheRequestImpl.getOrCreate("user/useraccount/add")
    }
    private val updateModel by lazy {
        BaseCacheRequestImpl.getOrCreate("user/useraccount/update")
    }

    /**
     * 更新账号
     */
    override fun updateAccount(params: AccountBean) {
        // The filter ends the chain without emitting when id is empty. No request is sent, no
        // toast or event follows, and the activity stays open.
        Flowable.just(params)
                .filter { !params.id.isEmpty2() }
                .flatMap {
                    // Only update sends id. The other three fields get an empty-string default
                    // from orDefault.
                    updateModel.fetchRemote(
                        arrayMapOf(
                            "id" to params.id!!,
                            "pay_type" to orDefault(params.pay_type, ""),
                            "email" to orDefault(params.email, ""),
                            "payee_name" to orDefault(params.payee_name, "")
                        )
                    )
                }
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                    // Failures go to the base subscriber first and are then only logged. The
                    // activity is not finished on error.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.i(e.toString())
                    }

                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        // A reply without a message key skips the toast but still posts the event
                        // and finishes the activity.
                        val message = t.get("message")
                        message?.asString?.let {
                            ToastUtils.showToast(it)
                        }
                        // Update posts ClearEvent while save posts BlankEvent, so listeners can
                        // tell the two outcomes apart by event type.
                        EventBus.post(ClearEvent())
                        // The activity is finished only when both the view and its context are
                        // still present.
                        view?.getContext3()?.apply(::finishActivity)
                    }
                })
                .addTo(disposables)
    }

    /**
     * 保存账号
     *
     */
    override fun saveAccount(params: AccountBean) {
        // Unlike update, no id is sent and nothing filters the call, so a request always goes out.
        addModel.fetchRemote(
            arrayMapOf(
                "pay_type" to orDefault(params.pay_type, ""),
                "email" to orDefault(params.email, ""),
                "payee_name" to orDefault(params.payee_name, "")
            )
        )
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.i(e.toString())
                    }

                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        val message = t.get("message")
                        message?.asString?.let {
                            ToastUtils.showToast(it)
                        }
                        EventBus.post(BlankEvent())
                        view?.getContext3()?.apply(::finishActivity)
                    }
                })
                .addTo(disposables)
    }
}
