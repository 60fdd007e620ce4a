package com.velvonix.mvp.presenter

import androidx.collection.arrayMapOf
import app.model.ResponseVo
import app.model.UserAccountInfo
import app.model.unwrap
import app.mvp.contract.RegisterContract
import com.app.mvp.presenter.BasePresenter2
import com.google.gson.reflect.TypeToken
import com.velvonix.component.user.helper.UserLoginHelper
import com.velvonix.library.exts.encryptAesWithDefaultKey
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.utils.addTo
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The older sign-up screen's presenter: registers the phone number with the SMS code and a password
 * (v2/account/register, the password AES-encrypted, the invitation code only when given). The server
 * answers with the new account, already signed in, which is kept as the logged-in one; the SMS code
 * itself is asked for through [requestSmsCode].
 */
class RegisterPresenter : BasePresenter2<RegisterContract.View>(), RegisterContract.Presenter<RegisterContract.View> {

    private val model by lazy { BaseCacheRequestImpl.getOrCreate("/v2/account/register") }

    /** The screen passes the phone number, the SMS code, the password and the invitation code, in this order. */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun register(phone: String, code: String, password: String, invitationCode: String) {
        val params = arrayMapOf<String, Any?>("phone" to phone, "code" to code, "password" to password.encryptAesWithDefaultKey())
        if (invitationCode.isNotBlank()) params["inv_code"] = invitationCode
        view?.showLoadingDialog()
        model.fetchRemote(params)
            .map { gson.fromJson<ResponseVo<UserAccountInfo>>(it, object : TypeToken<ResponseVo<UserAccountInfo>>() {}.type).unwrap() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ account ->
                UserLoginHelper.saveLogin(account)
                view?.dismissLoadingDialog()
                view?.onRegisterSuccess(account)
            }, { e ->
                view?.dismissLoadingDialog()
                view?.showError(e)
            })
            .addTo(disposables)
    }

    /** The sign-up form loads nothing, so there is nothing to reload. */
    override fun refreshAll() {}
}
