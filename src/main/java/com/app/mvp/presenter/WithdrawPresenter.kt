/*
 * Sends a withdrawal request with the caller's parameters through fetchRemote and handles the
 * reply on the main thread. On success it shows any "message" text, posts a VoidEvent and finishes
 * the view's activity. On failure it logs the error and shows a fixed failure toast. The
 * subscription is added to disposableManager.
 */
package com.app.mvp.presenter

import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.google.gson.JsonObject
import app.mvp.contract.UserInfoContract
import app.event2.VoidEvent
import io.reactivex.android.schedulers.AndroidSchedulers

class WithdrawPresenter : BasePresenter2<UserInfoContract.UserInfoView>(),
        UserInfoContract.UserInfoPresenter<UserInfoContract.UserInfoView> {

    private val model by lazy {
        BaseCacheRequestImpl.getOrCreate("user/drawal/add")
    }

    override fun withdraw(params: Map<String, Any>) {
        model.fetchRemote(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SimpleSubscriber<JsonObject>() {
                    override fun onNext(t: JsonObject) {
                        super.onNext(t)
                        // A missing "message" skips only the toast. The event and the finish still
                        // run.
                        val result: String? = t.get("message")?.asString
                        if (result != null) ToastUtils.showToast(result)
                        EventBus.post(VoidEvent())
                        // If the view or its context is null, the event has already been posted
                        // but no activity is finished.
                        view?.getContext3()?.also {
                            finishActivity(it)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.error(e.toString())
                        ToastUtils.showToast("提现失败")
                    }
                }).addTo(disposableManager())
    }
}
