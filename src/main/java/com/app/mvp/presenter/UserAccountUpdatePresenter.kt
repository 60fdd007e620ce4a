/*
 * Waits for the "operation_login_check" sticky event, then sends the phone update and the account
 * update in sequence. Each request body comes from the view at the moment its step runs. After
 * that it refreshes the locally held user info and reports success to the view and the user.
 * Loading callbacks are driven from the subscriber's start, success and error.
 */
package com.app.mvp.presenter

import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.UserInfoHelper
import com.velvonix.utils.addTo
import com.netease.nimlib.sdk.InvocationFuture
import app.mvp.contract.ModifyPhoneContract
import io.reactivex.Flowable

class UserAccountUpdatePresenter : BasePresenter2<ModifyPhoneContract.UserInfoView>(), ModifyPhoneContract.UserInfoPresenter<ModifyPhoneContract.UserInfoView> {
    private val accountUpdateApi by lazy { BaseCacheRequestImpl.getOrCreate("user/account/update") }
    private val phoneUpdateApi by lazy { BaseCacheRequestImpl.getOrCreate("user/account/updatephone") }

    override fun loadUserInfo() {
        // Clearing first disposes any chain from an earlier call, so repeated calls don't leave
        // several listeners on the same event.
        compositeDisposable().clear()
        // the sticky event itself is ignored; its arrival starts the update chain
        RxUtils.observeTag("operation_login_check", { _: EventBus.StickyEvent.BooleanStickyEvent -> })
                ?.flatMap { view?.getExtraInfoMap() }
                ?.flatMap { phoneUpdateApi.fetchRemote(it) }
                ?.flatMap { view?.getUserInfoMap() }
                ?.flatMap { accountUpdateApi.fetchRemote(it) }
                ?.flatMap {
                    Logger.i(it.toString())
                    // The account response is only logged; the value passed downstream is the
                    // future returned by the local user-info update for the view's fields.
                    Flowable.just(UserInfoHelper.updateUserInfo(view?.getUserInfoFields()))
                }
                ?.compose(RxSchedulers.computationToMainFlowable())
                ?.subscribeWith(object : SimpleSubscriber<InvocationFuture<Void>>() {
                    override fun onNext(t: InvocationFuture<Void>) {
                        super.onNext(t)
                        view?.showLoading()
                        // This is reached only after both remote updates and the local update have
                        // run.
                        view?.onUserInfoLoaded()
                        Logger.i("成功")
                        ToastUtils.showToast("成功")
                    }

                    // A failure at any step ends the whole chain here, so onUserInfoLoaded and the
                    // toast are skipped.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Logger.i(e.message)
                        view?.showLoading()
                    }

                    override fun onStart() {
                        super.onStart()
                        // Runs when the subscription starts, before the login-check event arrives.
                        view?.hideLoading()
                    }
                })
                ?.addTo(compositeDisposable())
    }
}
