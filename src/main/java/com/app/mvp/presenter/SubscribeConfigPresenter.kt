/*
 * Loads and saves a subscription configuration for one DataType. loadData runs the base load and
 * then loadConfig. loadConfig waits for the login-check tag, fetches the draw configuration for
 * the current user and type, and shows its data object. saveConfig sends each record the view
 * supplies to the deploy endpoint. After a successful save it toasts and closes the screen.
 */
package com.app.mvp.presenter

import androidx.collection.arrayMapOf
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.RxUtils
import com.velvonix.rx.ViewSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.utils.finishActivity
import com.google.gson.JsonObject
import app.mvp.contract.ChatContract

class SubscribeConfigPresenter(val type: DataType) : BasePresenter2<ChatContract.View2>(),
    ChatContract.Presenter<ChatContract.View2> {
    private val drawModel by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/subscribe/draw")
    }

    private val deployModel by lazy {
        BaseCacheRequestImpl.getOrCreate("v2/subscribe/deploy")
    }

    override fun saveConfig() {
        // If the view is gone or getRecords returns null, the safe calls skip the request
        // entirely. Each record emitted starts its own deploy call, and each success toasts and
        // finishes the activity.
        view?.getRecords()?.flatMap {
            deployModel.fetchRemote(it)
        }?.compose(RxSchedulers.computationToMainFlowable())?.subscribe(object : ViewSubscriber<JsonObject>(view) {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                ToastUtils.showToast("配置更新成功")
                view?.getContext3()?.let(::finishActivity)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The raw error message is shown as a toast after the base subscriber has handled
                // the error.
                ToastUtils.showToast(e.message)
            }
        })
    }

    /**
     * The draw request starts from loadConfig, after the base load.
     */
    override fun loadData() {
        super.loadData()
        loadConfig()
    }

    override fun loadConfig() {
        // Closes the screen when the login check is cancelled.
        disposables.add(RxUtils.observeTag("operation_login_check", {
            ToastUtils.showToast("取消登录")
            view?.getContext3()?.let(::finishActivity)
        }).flatMap {
            // With no current user the !! throws inside flatMap, so the failure reaches onError.
            // The type is the code of the listing type this screen configures.
            drawModel.fetchGetRemote(
                arrayMapOf<String, Any>(
                    "user_id" to (userSession.account.user?.id!!),
                    "type" to type.code()
                )
            )
        }.map {
            // If the response has no "data" member this returns null, which RxJava rejects, so the
            // chain ends in onError instead of showJson.
            it.getAsJsonObject("data")
        }.compose(RxSchedulers.computationToMainFlowable()).subscribeWith(object : ViewSubscriber<JsonObject>(view) {
            override fun onNext(t: JsonObject) {
                super.onNext(t)
                view?.showJson(t)
            }
        }))
    }
}
