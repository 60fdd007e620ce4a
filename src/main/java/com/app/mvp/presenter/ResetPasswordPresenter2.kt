/*
 * Submits a password change. The old and new passwords are each encrypted with the default-key AES
 * extension and posted through the request model for "user/account/reset", and the response is
 * handled on the main thread. On success the view receives the unencrypted old password string.
 * Errors go only to the base subscriber's handling.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.library.exts.encryptAesWithDefaultKey
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.ViewSubscriber
import com.google.gson.JsonObject
import app.mvp.contract.PasswordContract
import io.reactivex.Flowable
import app.mvp.base.MvpView

@Deprecated("not use")
class ResetPasswordPresenter2<V : MvpView> : BasePresenter2<V>(),
    PasswordContract.PasswordPresenter<V> {

    private val accountModel: BaseCacheRequestImpl by lazy {
        return@lazy BaseCacheRequestImpl.getOrCreate("user/account/reset")
    }

    override fun submitPasswordChange(old: String, new: String) {
        val params = ArrayMap<String, Any?>()
        params["oldPassword"] = old.encryptAesWithDefaultKey()
        params["newPassword"] = new.encryptAesWithDefaultKey()
        // Starting from Flowable.just means the remote call is made only once this chain is
        // subscribed.
        Flowable.just(params)
            .flatMap { accountModel.fetchRemote(it) }
            .compose(RxSchedulers.computationToMainFlowable())
            .subscribe(object : ViewSubscriber<JsonObject>(view) {
                override fun onNext(t: JsonObject) {
                    super.onNext(t)
                    view?.onSuccess(old)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }
}
