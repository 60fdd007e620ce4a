/*
 * Sends a password reset with the phone, verification code and AES-encrypted new password, then
 * passes the response message to the view. The request model is created on first use, and the
 * subscription joins the inherited disposable so it can be cleared with it.
 */
package com.app.mvp.presenter

import androidx.collection.ArrayMap
import com.velvonix.library.RxSchedulers
import com.velvonix.library.exts.encryptAesWithDefaultKey
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.rx.ViewSubscriber
import com.velvonix.utils.addTo
import com.google.gson.JsonObject
import app.mvp.contract.VerifyCodeContract.VerifyCodePresenter
import app.mvp.contract.VerifyCodeContract.VerifyCodeView

class ResetPasswordPresenter : BasePresenter2<VerifyCodeView>(), VerifyCodePresenter<VerifyCodeView> {

    /**
     * Built lazily, so a presenter that never resets never looks up this model.
     */
    val model: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate("account/reset") }

    override fun resetPassword(phone: String, validateNum: String, newPwd: String) {
        val map: ArrayMap<String, String> = ArrayMap()
        map["phone"] = phone
        // Only the password is encrypted; phone and code are sent as given.
        map["newPassword"] = newPwd.encryptAesWithDefaultKey()
        map["code"] = validateNum
        model
                .fetchRemote(map)
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : ViewSubscriber<JsonObject>(view) {
                    override fun onNext(t: JsonObject) {
                        // Base subscriber handling runs before the view callback.
                        super.onNext(t)
                        // A missing message field yields null, which still reaches onSuccess.
                        val msg = t.get("message")?.asString
                        view?.onSuccess(msg)
                    }
                })
                .addTo(disposable)
    }
}
