package com.velvonix.mvp.presenter

import androidx.collection.arrayMapOf
import app.model.ResponseVo
import app.model.UserAccountInfo
import app.model.unwrap
import app.mvp.contract.LoginContract
import com.app.mvp.presenter.BasePresenter2
import com.google.gson.reflect.TypeToken
import com.velvonix.component.user.helper.UserLoginHelper
import com.velvonix.library.exts.encryptAesWithDefaultKey
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.utils.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The older sign-in screen's presenter: signs in with the phone number and password (account/login,
 * the password AES-encrypted), keeps the account as the logged-in one and tells the screen.
 * The screen calls [login] off the main thread, so the view is only touched on the main thread.
 */
class LoginPresenter : BasePresenter2<LoginContract.View>() {

    private val model by lazy { BaseCacheRequestImpl.getOrCreate("account/login") }

    private var request: Disposable? = null

    fun login(username: String, password: String) {
        request?.dispose()
        request = model.fetchRemote(arrayMapOf("phone" to username, "password" to password.encryptAesWithDefaultKey()))
            .map { gson.fromJson<ResponseVo<UserAccountInfo>>(it, object : TypeToken<ResponseVo<UserAccountInfo>>() {}.type).unwrap() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoadingDialog() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ account ->
                UserLoginHelper.saveLogin(account)
                view?.hideLoadingDialog()
                view?.onLoginResult(account)
            }, { e ->
                view?.hideLoadingDialog()
                view?.onLoginError(e)
            })
            .also { it.addTo(disposables) }
    }

    /** The user cancelled the progress dialog: the sign-in stops. */
    fun onDismiss() {
        request?.dispose()
    }
}
